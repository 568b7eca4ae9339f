/*
 * Ends one interstitial step and releases whoever waits on it. beforeShow marks the ad as on
 * screen in AdHelper. InterstitialContentCallback then routes a dismissal or a show failure here.
 * Both paths clear adShown, empty the holder and reset loadRequested before proceed runs. A show
 * failure reports the error to AppHelper first and then runs the dismissal path, so it ends in the
 * same state.
 */
package adconfig;

import android.content.Context;

import adevents.AdEvent;

import ads.interstitial.AdHelper;

import app.dispatch.TaggedHolder;

import com.google.android.gms.ads.AdError;

import melmemex.AppHelper;

/**
 * The end of one interstitial step: whether the ad was shown, dismissed, failed or skipped, the
 * waiting caller is released through appHelper exactly once.
 */
public final class AdShowListener {
    public final AppHelper appHelper;
    public final Context context;
    public final TaggedHolder holder;
    private boolean released;

    public AdShowListener(AppHelper appHelper, Context context, TaggedHolder holder) {
        this.appHelper = appHelper;
        this.context = context;
        this.holder = holder;
    }

    /**
     * Right before show(): the ad counts as shown, so no other step uses or counts it meanwhile.
     */
    public void beforeShow() {
        AdHelper.adShown = Boolean.TRUE;
    }

    public void proceed() {
        // The released flag makes repeated calls no-ops, so a dismissal following an earlier
        // proceed does not release the caller twice.
        if (!released) {
            released = true;
            appHelper.release();
        }
    }

    /**
     * An interstitial shows once: the holder is emptied so the next step loads a new one.
     */
    public void onAdDismissed() {
        AdHelper.adShown = Boolean.FALSE;
        holder.target = null;
        AdHelper.loadRequested = false;
        proceed();
    }

    public void onAdFailedToShow(AdError error) {
        appHelper.onAdFailed(new AdEvent(error));
        onAdDismissed();
    }
}
