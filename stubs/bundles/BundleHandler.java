// Stand-in for a crash-report library's analytics event logger: onBundle logs an event's params.
package bundles;

import android.os.Bundle;

public interface BundleHandler {

    void onBundle(Bundle bundle);
}
