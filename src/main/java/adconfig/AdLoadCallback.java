/*
 * Receives banner load failures from BannerAdListener and answers each one by hiding the ad area.
 */
package adconfig;

import com.google.android.gms.ads.LoadAdError;

import melmemex.AppHelper;

/**
 * Result of a banner load for the screen: a failed load hides the ad area through appHelper.
 */
public final class AdLoadCallback {
    public final AppHelper appHelper;
    public final int kind;

    public AdLoadCallback(AppHelper appHelper, int kind) {
        this.appHelper = appHelper;
        this.kind = kind;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        // Every failure is handled the same way; the error itself is not inspected.
        appHelper.hide();
    }
}
