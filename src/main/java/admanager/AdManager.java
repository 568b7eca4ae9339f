/*
 * Lazily created singleton that holds the shared ad flags and the application context. It has no
 * behaviour of its own, so other classes read and write every field directly.
 */
package admanager;

import android.content.Context;

/**
 * Process-wide ad state that MyApplication fills in. suppressed lets the caller of an interstitial
 * go on at once instead of when the ad is dismissed.
 */
public final class AdManager {
    private static AdManager instance;

    public Context context;
    public boolean initialized;
    public boolean ready;
    public boolean suppressed;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
