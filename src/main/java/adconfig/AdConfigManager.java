/*
 * Holds the shared ad configuration, plus listener behaviour chosen by an integer kind.
 * getInstance lazily builds one process-wide instance of kind 0, and other callers construct their
 * own instance with the kind they need. loadInterstitial starts an asynchronous interstitial load
 * and returns its holder at once, so callers must check the holder's target before using it. A
 * load that is skipped or fails also resets the shared AdHelper.loadRequested flag. The same
 * object serves as a network error listener, which only logs, and as a position listener, which
 * acts only for kind 11.
 */
package adconfig;

import android.content.Context;

import ads.interstitial.AdHelper;

import app.dispatch.TaggedHolder;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FilterActivity;

import listeners.PositionListener;
import imaging.ImageEffects;

import network.ErrorListener;

/**
 * getInstance() is the ad configuration used by the screens; loadInterstitial is its interstitial
 * loader. kind picks what an instance built with AdConfigManager(int) listens for: 11 is the filter
 * screen's effect selection, and any kind (10 for stickers, 27 to 29 for the category fragments)
 * can be a request's error listener.
 */
public final class AdConfigManager implements ErrorListener, PositionListener {
    private static AdConfigManager instance;

    public final int kind;

    public AdConfigManager(int kind) {
        this.kind = kind;
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot each create an instance.
     * The shared instance has kind 0, so its onPositionSelected never applies an effect.
     */
    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager(0);
        }
        return instance;
    }

    /**
     * Returns the box the interstitial arrives in (target stays null until then). With an empty
     * unit id nothing is requested; a failed load clears AdHelper.loadRequested so a later step
     * may try again.
     */
    public static TaggedHolder loadInterstitial(Context context, String adUnitId) {
        final TaggedHolder holder = new TaggedHolder(5, false);
        // A null id and an empty id are treated alike.
        if (adUnitId == null || adUnitId.isEmpty()) {
            AdHelper.loadRequested = false;
            return holder;
        }
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                holder.setInterstitialAd(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdHelper.loadRequested = false;
            }
        });
        return holder;
    }

    // A failed request leaves its list as it was.
    @Override
    public void onErrorResponse(VolleyError error) {
        // Only logs the error; no retry or user message follows.
        error.printStackTrace();
    }

    /**
     * Kind 11: applies the chosen effect to the filter screen's preview.
     */
    @Override
    public void onPositionSelected(int position) {
        if (kind != 11) {
            return;
        }
        // Effects 0 to 20; any other position changes nothing.
        if (position >= 0 && position <= 20) {
            // Applies the effect to the preview held in FilterActivity's static field, so that
            // field must already point at the filter screen's view.
            ImageEffects.applyEffect(position, FilterActivity.filterPreview);
        }
    }
}
