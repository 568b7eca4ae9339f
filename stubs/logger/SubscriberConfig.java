// Stand-in for a crash-report library's blocking event logger: events go to analytics one at a time
// under lock (unit is the time unit of its wait).
package logger;

import android.os.Bundle;

import bundles.BundleHandler;

import common.AnalyticsAdapter;

import java.util.concurrent.TimeUnit;

public final class SubscriberConfig implements BundleHandler {

    public Object lock;
    public AnalyticsAdapter analytics;
    public TimeUnit unit;

    @Override
    public void onBundle(Bundle bundle) {
        synchronized (lock) {
            analytics.onBundle(bundle);
        }
    }
}
