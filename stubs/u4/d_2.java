// Stand-in for a JSON encoder library's configuration: object encoders (a), value encoders (b), the
// fallback encoder (c) and whether null values are left out (d).
package u4;

import java.util.Map;

public final class d_2 {

    public Map a;
    public Map b;
    public Object c;
    public boolean d;
}
