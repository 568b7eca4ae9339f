// Stand-in for a language runtime's split with defaults, as melmemex.AppHelper calls it: splits at
// every occurrence of the delimiter, keeping empty pieces; a limit of 0 means no limit.
package strings;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class StringSplitter {

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        // Only delimiters[0] is used and the defaults mask is ignored; Kotlin's split, which this
        // imitates, cuts at any of the delimiters.
        return Arrays.asList(text.toString().split(Pattern.quote(delimiters[0]), limit == 0 ? -1 : limit));
    }
}
