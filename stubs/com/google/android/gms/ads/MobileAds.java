// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK): SDK set-up. There is
// no ad service to connect to, so set-up and the request configuration change nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
