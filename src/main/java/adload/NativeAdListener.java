/*
 * AdListener for the language screen's native ad that forwards only load failures to
 * NativeAdCallback. Success arrives through NativeAdLoadedListener instead, and other AdListener
 * events keep their default empty handling.
 */
package adload;

import android.app.Activity;

import admanager.AdManager;

import adconfig.NativeAdCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Failure side of the language screen's native ad load, handed to the NativeAdCallback.
 */
public final class NativeAdListener extends AdListener {
    public final AdManager adManager;
    public final NativeAdCallback callback;
    public final Activity activity;
    public final String adUnitId;

    public NativeAdListener(AdManager adManager, NativeAdCallback callback, Activity activity, String adUnitId) {
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error is forwarded unchanged; NativeAdCallback hides the shimmer and the ad area.
        callback.onAdFailedToLoad(error);
    }
}
