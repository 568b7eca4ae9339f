/*
 * Shows the stored interstitial when the process returns to the foreground. The activity lifecycle
 * callbacks keep currentActivity pointing at the most recently started activity. Process lifecycle
 * events reach onStateChanged, which hands them to the lifecycle adapter. isShowingAd prevents
 * overlapping shows and freezes currentActivity while the ad is up. The FullScreenContentCallback
 * methods then clear that flag and empty AdHelper.adHolder so another load may start.
 */
package admanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.interstitial.AdHelper;

import app.dispatch.TaggedHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.admob.AppOpenManager_LifecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-open manager. It observes the process lifecycle and every activity; when the app comes
 * back to the foreground it shows the interstitial held in AdHelper.adHolder over the current
 * activity, unless that activity is excluded, an ad is already showing, or showAdOnResume was
 * cleared. With no ad held nothing is shown and the screen goes on.
 */
public final class AppOpenManager extends FullScreenContentCallback implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    private static AppOpenManager instance;

    public boolean isShowingAd;
    public Application application;
    public final List<Class> excludedActivities = new ArrayList<>();
    /**
     * Cleared by a screen that hands off to another app or a picker, so coming back shows no
     * app-open ad; that screen sets it again in its onResume.
     */
    public boolean showAdOnResume = true;
    public Activity currentActivity;
    /**
     * Created with this manager, so every event passed to the adapter acts on this instance.
     */
    private final AppOpenManager_LifecycleAdapter lifecycleAdapter = new AppOpenManager_LifecycleAdapter(this);

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Forwards every process event with false and null; the adapter decides which of this
        // class's methods runs.
        lifecycleAdapter.callMethods(event, false, null);
    }

    /**
     * Process ON_START: the app is in the foreground again.
     */
    public void onResume() {
        Activity activity = currentActivity;
        // Excluded activities are matched by their exact class, so a subclass of an excluded
        // activity still shows the ad.
        if (!showAdOnResume || isShowingAd || activity == null || excludedActivities.contains(activity.getClass())) {
            return;
        }
        TaggedHolder holder = AdHelper.adHolder;
        // A missing holder and an empty holder are both treated as no ad. A target that is not an
        // InterstitialAd fails the cast.
        InterstitialAd ad = holder == null ? null : (InterstitialAd) holder.target;
        if (ad == null) {
            return;
        }
        // Set before show() so that onActivityStarted, which fires for the ad's own activity,
        // keeps currentActivity on the app's screen.
        isShowingAd = true;
        // The callback is installed before showing, so a dismissal or a failure always resets the
        // flag and the holder.
        ad.setFullScreenContentCallback(this);
        ad.show(activity);
    }

    /**
     * Process ON_STOP: nothing to do; an ad is only shown on the way back.
     */
    public void onStop() {
    }

    /**
     * Process ON_PAUSE: nothing to do.
     */
    public void onPause() {
    }

    // An ad shows once: when it is gone the holder is emptied so the next load can start.
    @Override
    public void onAdDismissedFullScreenContent() {
        isShowingAd = false;
        // Reached only for an ad that onResume took from AdHelper.adHolder. Emptying the target
        // ensures the same ad is never shown twice.
        AdHelper.adHolder.target = null;
        AdHelper.loadRequested = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show is cleaned up exactly like a dismissal, so isShowingAd cannot stay true
        // and block later shows.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    // The ad's own activity is not tracked while it is showing.
    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one tracked, so onResume skips showing
        // until another activity starts. Destroying any other activity leaves the reference alone.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
