/*
 * Receives the loaded native ad and hands it to NativeAdCallback, which reveals the ad container.
 */
package adload;

import android.app.Activity;

import admanager.AdManager;

import adconfig.NativeAdCallback;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Success side of the language screen's native ad load. An ad that arrives after the screen is
 * gone is destroyed instead of shown.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final NativeAdCallback callback;
    public final Activity activity;
    public final String adUnitId;

    public NativeAdLoadedListener(AdManager adManager, NativeAdCallback callback, Activity activity, String adUnitId) {
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The load can finish after the activity has been destroyed. The ad's views then have no
        // screen to show on, and destroy() releases the ad so it is not kept alive.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        callback.onNativeAdLoaded(nativeAd);
    }
}
