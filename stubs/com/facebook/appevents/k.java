// Stand-in for com.facebook.appevents.k, the Facebook SDK's app events logger. There is no events
// service to send to, so a logged event goes nowhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class k {
    public k(Context context, String applicationId) {
    }

    public void f(Bundle parameters, String eventName) {
    }
}
