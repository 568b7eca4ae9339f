/*
 * Runs MobileAds.initialize with MyApplication.instance, which must already be set when the task
 * runs.
 */
package dispatch;

import com.google.android.gms.ads.MobileAds;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.application.MyApplication;

/**
 * The splash's ad check, run on its TaskRunner's executor: makes sure the ad SDK is set up for the
 * application before the remote config decides which ads load.
 */
public final class AdCheckTask implements Runnable {
    @Override
    public final void run() {
        // No completion listener is passed, so run() returns without reporting when set-up ends.
        MobileAds.initialize(MyApplication.instance);
    }
}
