// Stand-in for androidx.core NotificationCompat.Builder as the push service fills it: public fields
// plus a template Notification; build() hands everything to the real NotificationCompat.Builder.
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /** Template for what the builder has no field for: icon, sound, lights, flags, defaults. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence ticker;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int color;
    public int number;
    public BigPictureStyle style;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
    }

    /** Text with HTML markup as styled text; null stays null. */
    public static CharSequence fromHtml(CharSequence text) {
        return text == null ? null : HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public NotificationBuilder setStyle(BigPictureStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setTicker(ticker)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setColor(color)
                .setNumber(number)
                .setAutoCancel(autoCancel)
                .setDefaults(notification.defaults)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
        if (notification.sound != null) {
            builder.setSound(notification.sound);
        }
        if (style != null) {
            builder.setStyle(style.toCompat(contentText));
        }
        Notification built = builder.build();
        // The template's own attributes and flags win over the builder's defaults.
        if (notification.audioAttributes != null) {
            built.audioAttributes = notification.audioAttributes;
        }
        built.flags |= notification.flags;
        return built;
    }
}
