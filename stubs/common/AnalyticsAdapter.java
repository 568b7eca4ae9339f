// Stand-in for a crash-report library's event logger that logs through the analytics connector.
package common;

import analytics.AnalyticsConnector;

import android.os.Bundle;

import bundles.BundleHandler;

public final class AnalyticsAdapter implements BundleHandler {

    private final AnalyticsConnector connector;

    public AnalyticsAdapter(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onBundle(Bundle bundle) {
        connector.logEvent(bundle);
    }
}
