// Stand-in for the Kotlin runtime's class reference: the Java class, and the Kotlin names of the
// primitive types and their boxes (an array of a primitive is named that name plus "Array").
package A5;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {

    public static final Map<String, String> c = new HashMap<>();

    static {
        Class[][] pairs = {{boolean.class, Boolean.class}, {byte.class, Byte.class}, {char.class, Character.class},
                {short.class, Short.class}, {int.class, Integer.class}, {long.class, Long.class},
                {float.class, Float.class}, {double.class, Double.class}};
        for (Class[] pair : pairs) {
            String kotlinName = "kotlin." + pair[1].getSimpleName().replace("Integer", "Int").replace("Character", "Char");
            c.put(pair[0].getName(), kotlinName);
            c.put(pair[1].getName(), kotlinName);
        }
    }

    public final Class a;

    public e_2(Class a) {
        this.a = a;
    }
}
