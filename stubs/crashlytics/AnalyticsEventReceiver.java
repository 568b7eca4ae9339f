// Stand-in for a crash-report library's receiver of analytics events: onEvent gets each event's
// params and name.
package crashlytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {

    void onEvent(Bundle params, String name);
}
