// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK): an error and its
// message (code and domain are taken but nothing reads them).
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
