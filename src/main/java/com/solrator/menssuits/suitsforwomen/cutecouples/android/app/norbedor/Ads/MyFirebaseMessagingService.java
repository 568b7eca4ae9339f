/*
 * Turns incoming push messages into system notifications. onMessageReceived first fills in the
 * message's notification and data fields from its raw bundle. Then, only when a notification
 * payload exists, it builds a notification whose tap opens SplashActivity, downloads a big picture
 * if the "picture" data entry names one, registers the channel on API 26 and above, and posts the
 * result. onNewToken saves each new registration token to shared preferences.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads;

import notify.AudioAttributesHelper;
import notify.BigPictureStyle;
import notify.NotificationBuilder;

import messaging.MessageNotification;
import messaging.NotificationPayload;
import messaging.RemoteMessage;

import channelsetup.ChannelSettings;

import dispatch.NotificationChannels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import maps.DataMap;
import maps.SimpleDataMap;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Starts at 0 for each service instance and goes up once for every notification this instance
     * builds; it is shown as the notification's number.
     */
    public int notificationCount = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        MessageNotification messageNotification = remoteMessage.notification;
        Bundle bundle = remoteMessage.bundle;
        // A notification object is built only when none was set and the bundle is recognised as a
        // notification message, so data-only messages keep a null notification.
        if (messageNotification == null && NotificationPayload.isNotificationMessage(bundle)) {
            remoteMessage.notification = new MessageNotification(new NotificationPayload(bundle));
        }
        MessageNotification messageNotification1 = remoteMessage.notification;
        // The data map is built once from the bundle. Only String values are kept, and keys
        // starting with "google." or "gcm." are dropped, as are "from", "message_type" and
        // "collapse_key". Example: {picture=u, gcm.n.title=T, from=42} gives {picture=u}.
        if (remoteMessage.data == null) {
            SimpleDataMap simpleDataMap = new SimpleDataMap();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        simpleDataMap.put(key, stringValue);
                    }
                }
            }
            remoteMessage.data = simpleDataMap;
        }
        DataMap dataMap = remoteMessage.data;
        bundle.getString("from");
        // A message with no notification payload at all posts no notification.
        if (messageNotification1 == null) {
            return;
        }
        Bundle extras = new Bundle();
        // If there is no "picture" entry, null is stored in the extras. SplashActivity receives
        // this along with the title under "notificationname".
        String picture = (String) dataMap.getOrDefault("picture", null);
        extras.putString("picture", picture);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtras(extras);
        // If SplashActivity is already in the task, the activities above it are cleared, and with
        // SINGLE_TOP the existing instance receives this intent rather than being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String title = (String) messageNotification1.title;
        intent.putExtra("notificationname", title);
        // The flags depend on the API level: 31 and above get FLAG_MUTABLE, while older releases
        // get a one-shot immutable intent.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, getString(R.string.notification_channel));
        Notification notification = notificationBuilder.notification;
        notificationBuilder.contentTitle = NotificationBuilder.fromHtml(title);
        String body = (String) messageNotification1.body;
        notificationBuilder.contentText = NotificationBuilder.fromHtml(body);
        notificationBuilder.setAutoCancel(true);
        notification.sound = RingtoneManager.getDefaultUri(2);
        notification.audioStreamType = -1;
        notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5));
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.ticker = NotificationBuilder.fromHtml("Hello");
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_notification));
        notificationBuilder.color = getResources().getColor(R.color.tool_icon_normal);
        notification.ledARGB = -65536;
        notification.ledOnMS = 1000;
        notification.ledOffMS = 300;
        // The lowest flag bit is cleared and then set again, so the net result is that bit 0 is
        // set and every other existing bit is kept.
        notification.flags = (notification.flags & (-2)) | 1;
        notification.defaults = 2;
        // Pre-increment, so the first notification from this instance shows 1, the second shows 2,
        // and so on.
        notificationBuilder.number = ++notificationCount;
        notification.icon = R.mipmap.ic_notification;
        String pictureUrl = (String) dataMap.getOrDefault("picture", null);
        // A null or empty URL skips the download. Otherwise the picture is downloaded
        // synchronously on the thread running onMessageReceived, before the notification is
        // posted. An IOException from opening or reading the URL is printed, and the notification
        // goes out without the big-picture style.
        try {
            if (pictureUrl != null) {
                if (!"".equals(pictureUrl)) {
                    Bitmap bitmap;
                    try (InputStream in = new URL(pictureUrl).openConnection().getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    BigPictureStyle bigPictureStyle = new BigPictureStyle();
                    IconCompat iconCompat = null;
                    // decodeStream returns null for data it cannot decode. The style is then still
                    // applied, but with a null big picture.
                    if (bitmap != null) {
                        IconCompat iconCompat2 = IconCompat.createWithBitmap(bitmap);
                        iconCompat = iconCompat2;
                    }
                    bigPictureStyle.bigPicture = iconCompat;
                    bigPictureStyle.bigContentTitle = NotificationBuilder.fromHtml(body);
                    bigPictureStyle.showSummary = true;
                    notificationBuilder.setStyle(bigPictureStyle);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On API 26 and above the channel is built and registered for every message. It uses the
        // same channel id string the builder was created with, so the notification is posted to
        // that channel.
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels.init();
            NotificationChannel channel = NotificationChannels.createChannel(getString(R.string.notification_channel));
            ChannelSettings.applyDefaults(channel);
            ChannelSettings.applyAudio(channel);
            NotificationChannels.setImportance(channel);
            NotificationChannels.setBadge(channel);
            NotificationChannels.setSound(channel);
            NotificationChannels.setLockscreen(channel);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(channel);
        }
        // Every notification uses id 0, so a new message replaces the one currently shown instead
        // of adding a second.
        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    public final void onNewToken(String s) {
        // Stores the token under "fb" in the preferences file named "_", overwriting any earlier
        // token.
        getSharedPreferences("_", 0).edit().putString("fb", s).apply();
    }
}
