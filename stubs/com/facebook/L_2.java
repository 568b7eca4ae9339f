// Stand-in for com.facebook.L_2, the Facebook SDK's user settings: b() tells whether app events are
// logged automatically. The SDK is never initialised with an application id here, so it is off and
// such events are dropped.
package com.facebook;

public final class L_2 {
    private L_2() {
    }

    public static boolean b() {
        return false;
    }
}
