// Stand-in for com.facebook.UserSettingsManager, the Facebook SDK's user settings:
// getAutoLogAppEventsEnabled() tells whether app events are logged automatically. The SDK is never
// initialised with an application id here, so it is off and such events are dropped.
package com.facebook;

public final class UserSettingsManager {
    private UserSettingsManager() {
    }

    /**
     * Fixed false here; the SDK's setting defaults to on.
     */
    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }
}
