// Stand-in for a library's string helper, as priority.PriorityMapping calls it: the message followed
// by the value.
package common;

public final class Strings {

    public static String format(int value, String message) {
        return message + value;
    }
}
