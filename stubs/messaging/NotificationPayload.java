// Stand-in for Firebase Cloud Messaging's NotificationParams: reads the notification keys of a
// message bundle ("gcm.n.<key>", or the older "gcm.notification.<key>").
package messaging;

import android.os.Bundle;

public class NotificationPayload {
    public final Bundle bundle;

    public NotificationPayload(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A bundle is a notification message when its "gcm.n.e" flag (or the older key) is "1". */
    public static boolean isNotificationMessage(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
