// Stand-in for the Kotlin coroutines continuation handed along with a suspending call.
package r5;

public interface f_2 {
}
