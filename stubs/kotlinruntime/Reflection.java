// Stand-in for the Kotlin runtime's reflection entry: the class reference of a Java class.
package kotlinruntime;

public final class Reflection {

    public static ClassReference getOrCreateKotlinClass(Class cls) {
        return new ClassReference(cls);
    }
}
