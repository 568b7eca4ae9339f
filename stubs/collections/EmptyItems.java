// Stand-in for a language runtime's shared empty list.
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {

    public static final List INSTANCE = Collections.emptyList();
}
