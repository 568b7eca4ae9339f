// Stand-in for a crash-report library's receiver of analytics events: a gets each event's params and name.
package e4;

import android.os.Bundle;

public interface b_2 {

    void a(Bundle params, String name);
}
