// Stand-in for a crash-report library's event logger while analytics is unavailable (kind 22): the
// event is dropped.
package crashlytics;

import android.os.Bundle;

import bundles.BundleHandler;

public final class DefaultSubscriber implements BundleHandler {

    public DefaultSubscriber(int kind) {
    }

    @Override
    public void onBundle(Bundle bundle) {
    }
}
