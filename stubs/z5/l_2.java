// Stand-in for the Kotlin one-argument function: h applies it.
package z5;

public interface l_2 {

    Object h(Object argument);
}
