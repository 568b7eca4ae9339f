// Stand-in for the API 26 NotificationChannel light and vibration helpers the push service calls.
package channelsetup;

import android.app.NotificationChannel;
import android.graphics.Color;

public final class ChannelSettings {
    private ChannelSettings() {
    }

    /** Lights on, red like the notification's own light colour. */
    public static void applyDefaults(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
    }

    /** Vibration on, so the vibration pattern set afterwards is used. */
    public static void applyAudio(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
