// Stand-in for a library builder that collects named values, read as one map.
package builders;

import java.util.HashMap;

public final class ValuesBuilder {

    public final HashMap values = new HashMap();
}
