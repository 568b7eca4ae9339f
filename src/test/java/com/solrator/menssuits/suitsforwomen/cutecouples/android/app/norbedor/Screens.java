/*
 * Helpers shared by the tests and the start runner: switching Robolectric's active network between
 * online and offline, polling a condition while running the main looper, catching the next started
 * activity, and a depth-first view search. waitFor is the core. nextStarted and StartApp.show
 * build on it, so they all share its 15-second wall-clock limit and its 20 ms sleep between
 * passes.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * What the tests share: running the main looper while the app's own threads and the stub server
 * answer, until a condition holds.
 */
public final class Screens {

    /**
     * Makes the active network a validated one, as AdHelper.hasInternetConnection asks; Robolectric's
     * default network has no capabilities, which the app reads as offline.
     */
    public static void goOnline() {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        setCapabilities(capabilities);
    }

    /** The active network loses its capabilities, so the app reads it as offline. */
    public static void goOffline() {
        setCapabilities(ShadowNetworkCapabilities.newInstance());
    }

    private static void setCapabilities(NetworkCapabilities capabilities) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The capabilities are attached to whatever network is active at the time of the call, so
        // the app must query that same network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * With Duration.ZERO, idleFor runs only the tasks already due and never moves the looper's
     * clock, so delayed posts do not run through this overload.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(Duration.ZERO, condition);
    }

    /** As waitFor, the main looper's clock moving on by step each pass, so delayed posts run too. */
    public static boolean waitFor(Duration step, BooleanSupplier condition) {
        // The limit is measured on the real clock, not the looper's. With a 20 ms step and a 20 ms
        // sleep per pass, the looper clock moves roughly as fast as real time, for up to about 750
        // passes.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // The looper runs before each check, so results that other threads post back to the
            // main thread are visible to the condition.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The sleep leaves the app's worker threads time to produce what the condition
                // waits for.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends early, so an interrupted thread
                // does not keep spinning.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // A timeout only returns false; callers such as StartApp.show ignore it and carry on.
        return false;
    }

    /** The next activity the given one starts, waiting for it; null when none starts in time. */
    public static Intent nextStarted(Activity activity) {
        return nextStarted(activity, Duration.ZERO);
    }

    public static Intent nextStarted(Activity activity, Duration step) {
        // A one-element array is used because the lambda cannot assign a local variable; it keeps
        // the intent the poll found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is returned once. The assignment inside the condition keeps the non-null one.
        waitFor(step, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // This is null when nothing starts within 15 s.
        return next[0];
    }

    /** The first view of type under root (root included) that test accepts; null when there is none. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // root is tested before its children, and children are tested in index order, so the first
        // match in a depth-first pre-order walk wins.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        // A leaf that does not match falls through to null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
