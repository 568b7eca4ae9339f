// Stand-in for the Kotlin two-argument (suspending) function, passed through as a transform.
package kotlinruntime;

public interface Function2 {
}
