// Stand-in for the Kotlin runtime's class reference: the Java class, and the Kotlin names of the
// primitive types and their boxes (an array of a primitive is named that name plus "Array").
package kotlinruntime;

import java.util.HashMap;
import java.util.Map;

public final class ClassReference {

    /**
     * This map holds only the primitives and their boxes, unlike Kotlin's, which also maps Object,
     * String, collections and function types. For example, int and java.lang.Integer both map to
     * "kotlin.Int", because "Integer" is renamed to "Int".
     */
    public static final Map<String, String> classFqNames = new HashMap<>();

    static {
        Class[][] pairs = {{boolean.class, Boolean.class}, {byte.class, Byte.class}, {char.class, Character.class},
                {short.class, Short.class}, {int.class, Integer.class}, {long.class, Long.class},
                {float.class, Float.class}, {double.class, Double.class}};
        for (Class[] pair : pairs) {
            String kotlinName = "kotlin." + pair[1].getSimpleName().replace("Integer", "Int").replace("Character", "Char");
            classFqNames.put(pair[0].getName(), kotlinName);
            classFqNames.put(pair[1].getName(), kotlinName);
        }
    }

    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }
}
