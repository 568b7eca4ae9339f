// Stand-in for Firebase Cloud Messaging's RemoteMessage: the message bundle with its lazily filled
// notification part and data map.
package messaging;

import android.os.Bundle;

import maps.DataMap;

public class RemoteMessage {
    /** The raw message: notification keys ("gcm.n.title", "gcm.n.body", "gcm.n.e"...) and data keys. */
    public Bundle bundle;
    /** Parsed notification part; null until a reader fills it from the bundle. */
    public MessageNotification notification;
    /** Custom data entries; null until a reader fills it from the bundle. */
    public DataMap data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
