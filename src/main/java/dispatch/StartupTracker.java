/*
 * Counts down ten seconds and then calls the splash's openNextScreen, unless it is cancelled
 * first.
 */
package dispatch;

import android.os.CountDownTimer;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.SplashActivity;

/**
 * The splash's fallback timer: started with the remote-config fetch, it opens the next screen when
 * the fetch has not answered in time. The fetch's completion cancels it.
 */
public final class StartupTracker extends CountDownTimer {
    public static final long TIMEOUT_MS = 10000L;
    public final SplashActivity activity;

    public StartupTracker(SplashActivity activity) {
        // It ticks every second, but onTick does nothing, so only the end of the countdown has an
        // effect.
        super(TIMEOUT_MS, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.openNextScreen();
    }
}
