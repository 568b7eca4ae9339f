// Stand-in for com.facebook.ads.internal.api.AdViewParentApi (Facebook Audience Network SDK): what
// the SDK's AdView hands on to its parent.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration newConfig);
}
