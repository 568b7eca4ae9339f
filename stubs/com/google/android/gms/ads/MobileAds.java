// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK): SDK set-up. There is
// no ad service to connect to; the request configuration is kept for the process.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
