/*
 * Runnable with two jobs chosen by kind. One waits for a background Future and then hands a stored
 * callback to its activity's main thread. The other configures the Mobile Ads SDK with test device
 * ids and starts it.
 */
package tasks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;
import java.util.concurrent.Future;

import callbacks.ActivityHolder;
import windowinsets.TaskRunner;

/**
 * Runs on its own thread. Kind 3 (a TaskRunner and the Future of the splash's ad check) waits for
 * the check and then runs the runner's callback on the splash's main thread. Any other kind (the
 * application and its list of test device ids) sets up the ad SDK.
 */
public final class InitTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public InitTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                // get blocks the calling thread until the check ends, which is why this task runs
                // on a thread of its own.
                try {
                    ((Future) this.second).get();
                } catch (Exception e) {
                    // A failed check doesn't hold the splash: the callback runs all the same.
                    e.printStackTrace();
                }
                // The runner's callback must be an ActivityHolder whose target is an Activity;
                // runOnUiThread posts it to that activity's main thread from here.
                ActivityHolder callback = (ActivityHolder) ((TaskRunner) this.first).callback;
                ((Activity) callback.target).runOnUiThread(callback);
                return;
            default:
                // The request configuration is set before initialize, so the test device list is
                // in place when the SDK starts.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds((List<String>) this.second).build());
                MobileAds.initialize((Context) this.first);
                return;
        }
    }
}
