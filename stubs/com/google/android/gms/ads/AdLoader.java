// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK): the native ad loader.
// No ad service is reached: every loadAd answers no fill (code 3) through the ad listener, posted
// to the main looper after the call returns; the native ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdListener.postNoFill(adListener);
    }

    public static final class Builder {
        private AdListener adListener;

        /**
         * Context and ad unit id are dropped here; the SDK sends the unit id with each load.
         */
        public Builder(Context context, String adUnitId) {
        }

        // Never called back: no native ad is ever served.
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Options are dropped here; the SDK applies them to the native ads it serves.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
