// Stand-in for a language runtime's collection helper: the size of a collection, or 10 for another
// iterable, as a starting capacity.
package collections;

import java.util.Collection;

public final class CollectionUtils {

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
