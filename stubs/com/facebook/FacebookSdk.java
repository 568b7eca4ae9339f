// Stand-in for com.facebook.FacebookSdk, the Facebook SDK's singleton. Only its instance is read.
package com.facebook;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();

    private FacebookSdk() {
    }
}
