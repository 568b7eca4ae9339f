// Stand-in for the API 26 NotificationChannel helpers the push service calls.
package dispatch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

public final class NotificationChannels {
    /** Sound attributes of the channel: a notification sound (sonification). */
    static AudioAttributes soundAttributes;

    private NotificationChannels() {
    }

    /** Builds the shared sound attributes once. */
    public static synchronized void init() {
        if (soundAttributes == null) {
            soundAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
        }
    }

    /** A channel whose id is also its user-visible name. */
    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setImportance(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setSound(NotificationChannel channel) {
        init();
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), soundAttributes);
    }

    public static void setLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
