// Stand-in for the Kotlin coroutines flow a data store's data is read through.
package coroutines;

public interface Flow {
}
