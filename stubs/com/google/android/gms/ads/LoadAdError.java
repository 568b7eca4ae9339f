// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK): the error a failed
// ad load reports. The stand-ins report code 3 (no fill) for every load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
