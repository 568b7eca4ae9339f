// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): a banner view. No ad
// service is reached: every loadAd answers no fill (code 3) through the listener, posted to the
// main looper after the call returns, and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The unit id and size are dropped here; the SDK's AdView keeps both for its load requests.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdListener.postNoFill(adListener);
    }
}
