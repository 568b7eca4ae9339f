// Stand-in for com.facebook.appevents.AppEventsLogger, the Facebook SDK's app events logger. There
// is no events service to send to, so a logged event goes nowhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class AppEventsLogger {
    public AppEventsLogger(Context context, String applicationId) {
    }

    public void logEvent(Bundle parameters, String eventName) {
    }
}
