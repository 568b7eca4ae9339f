/*
 * A relative layout that inflates the ad_view layout into itself as children when built from XML
 * attributes, so a banner slot can be declared directly in layouts.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.ads.bannerAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public class BannerAdView extends RelativeLayout {
    public BannerAdView(Context context, AttributeSet rootAttrs) {
        super(context, rootAttrs);
        View.inflate(getContext(), R.layout.ad_view, this);
    }
}
