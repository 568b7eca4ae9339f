/*
 * Bridges the ad SDK's full-screen events for one interstitial to the app. Each show increments a
 * per-ad-unit counter in SharedPreferences. A dismissal or a show failure is forwarded to the
 * AdShowListener, which releases the waiting caller.
 */
package admanager;

import android.content.Context;
import android.content.SharedPreferences;

import adconfig.AdShowListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen events of one interstitial shown by AdHelper. Each show counts one for the ad unit
 * in setting_admod.pref, the counter AdHelper stops at 100 a day; the end of the ad, shown or not,
 * goes to the AdShowListener.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final AdShowListener listener;
    public final Context context;
    public final InterstitialAd interstitialAd;

    public InterstitialContentCallback(AdManager manager, AdShowListener listener, Context context, InterstitialAd interstitialAd) {
        this.manager = manager;
        this.listener = listener;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        String adUnitId = interstitialAd.getAdUnitId();
        // Mode 0 is MODE_PRIVATE, so only this app reads the counters.
        SharedPreferences prefs = context.getSharedPreferences("setting_admod.pref", 0);
        // Read-modify-write keyed by the ad unit id, starting from 0 when the key is absent. For
        // example, a stored 4 becomes 5 in memory at once; apply() writes it to disk later.
        prefs.edit().putInt(adUnitId, prefs.getInt(adUnitId, 0) + 1).apply();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        listener.onAdFailedToShow(error);
    }
}
