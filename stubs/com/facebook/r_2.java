// Stand-in for com.facebook.r_2, the Facebook SDK's singleton (FacebookSdk). Only its instance is
// read.
package com.facebook;

public final class r_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }
}
