// Stand-in for a language runtime's null checks, as diagnostics.config calls them.
package checks;

public final class NullChecks {

    public static void requireParameter(Object value, String name) {
        Checks.checkParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        Checks.checkValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
