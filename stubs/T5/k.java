// Stand-in for a support library's preconditions: c returns the value, or throws when it is null.
package T5;

public final class k {

    public static Object c(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
