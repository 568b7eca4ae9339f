// Stand-in for a language runtime's collection conversion, as diagnostics.config calls it.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListConversions {

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }
}
