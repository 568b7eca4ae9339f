// Stand-in for the Kotlin two-argument (suspending) function, passed through as a transform.
package z5;

public interface p_2 {
}
