// Stand-in for the Kotlin coroutines flow a data store's data is read through.
package M5;

public interface b_2 {
}
