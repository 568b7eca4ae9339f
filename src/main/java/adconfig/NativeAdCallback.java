/*
 * Handles the outcome of the language screen's native ad load. It is reached from
 * NativeAdLoadedListener on success and from NativeAdListener on failure.
 */
package adconfig;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import melmemex.AppHelper;

/**
 * Result of the language screen's native ad load: the shimmer placeholder goes away either way; a
 * loaded ad shows its container, a failed load hides the whole ad area through shimmerHandler.
 */
public final class NativeAdCallback {
    public final AdConfigManager configManager;
    public final AppHelper shimmerHandler;
    public final Activity activity;
    public final FrameLayout adContainer;
    public final FrameLayout shimmerContainer;

    public NativeAdCallback(AdConfigManager configManager, AppHelper shimmerHandler, Activity activity, FrameLayout adContainer, FrameLayout shimmerContainer) {
        this.configManager = configManager;
        this.shimmerHandler = shimmerHandler;
        this.activity = activity;
        this.adContainer = adContainer;
        this.shimmerContainer = shimmerContainer;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The shimmer is hidden before the container is shown, so the placeholder and the ad never
        // appear together.
        shimmerContainer.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
    }

    public void onAdFailedToLoad(LoadAdError error) {
        shimmerContainer.setVisibility(View.GONE);
        // On failure adContainer is left as it was, and AppHelper hides the whole area. The error
        // is not inspected.
        shimmerHandler.hide();
    }
}
