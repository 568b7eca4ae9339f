// Stand-in for the Kotlin one-argument function: invoke applies it.
package kotlinruntime;

public interface Function1 {

    Object invoke(Object argument);
}
