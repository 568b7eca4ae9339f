// Stand-in for the Kotlin runtime's reflection entry: the class reference of a Java class.
package A5;

public final class q {

    public static e_2 a(Class cls) {
        return new e_2(cls);
    }
}
