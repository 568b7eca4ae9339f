// Stand-in for a library builder that collects named values, read as one map.
package B0;

import java.util.HashMap;

public final class i_2 {

    public final HashMap a = new HashMap();
}
