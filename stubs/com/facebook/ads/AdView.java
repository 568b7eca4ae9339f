// Stand-in for com.facebook.ads.AdView (Facebook Audience Network SDK): a banner view.
// access$001 is the SDK's accessor that lets its parent API run View's own onConfigurationChanged.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    public static void access$001(AdView adView, Configuration newConfig) {
        adView.superOnConfigurationChanged(newConfig);
    }

    private void superOnConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
