// Stand-in for Firebase Cloud Messaging's RemoteMessage.Notification: title and body of a message.
package messaging;

public class MessageNotification {
    public final String title;
    public final String body;

    public MessageNotification(NotificationPayload payload) {
        // Only title and body are read, unlike FCM's Notification, which also reads the icon,
        // image and localization keys.
        this.title = payload.getString("title");
        this.body = payload.getString("body");
    }
}
