// Stand-in for the Kotlin coroutines continuation handed along with a suspending call.
package kotlinruntime;

public interface Continuation {
}
