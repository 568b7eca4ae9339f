// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): load events of a
// banner or an AdLoader.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    // The answer of every load here: no fill (code 3), posted to the main looper after the call
    // returns; a load without a listener hears nothing.
    static void postNoFill(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
