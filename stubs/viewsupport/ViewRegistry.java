// Stand-in for a support library's per-view property map.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewRegistry {

    public static final WeakHashMap propertyMap = new WeakHashMap();
}
