// Stand-in for the Kotlin runtime's parameter checks: e throws when the named value is null.
package A5;

public final class i_2 {

    public static void e(Object value, String name) {
        checks.Checks.checkParameter(value, name);
    }
}
