/*
 * Checks how MyFirebaseMessagingService turns incoming push messages into notifications and how it
 * stores a new token, under Robolectric. deliver builds the intent the messaging host sends for a
 * notification message and starts the service with it. It then polls the shadow
 * NotificationManager until exactly one notification is posted, and the tests read that
 * notification's extras, channel, flags and content intent. The data-only case calls
 * onMessageReceived directly with a RemoteMessage. The token case sends the new-token action and
 * polls SharedPreferences. Robolectric gives each test a fresh application, so the notification
 * count starts at zero.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Screens;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * The tests only compare this value as a string, against the extra that the tap's intent
     * carries.
     */
    private static final String PICTURE = "https://media.example/push/picture.png";

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * The shadow records everything posted through manager, which is why the tests read
     * notifications and never the real manager.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    /** Starts the service as the messaging host does, with a notification message; its posted notification. */
    private Notification deliver(String title, String body, String picture) {
        // The gcm.n.* keys carry the notification payload, and gcm.n.e set to 1 marks the intent
        // as a notification message rather than a data-only one.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", title).putExtra("gcm.n.body", body)
                .putExtra("from", "/topics/all").putExtra("google.message_id", "0:1");
        // The extra is added only when a picture is given, so the plain case gets an intent with
        // no picture key at all, not one holding null.
        if (picture != null) {
            intent.putExtra("picture", picture);
        }
        // Handling may finish off the test thread, so the result is not read straight away but
        // polled below.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        // waitFor gives up after 15 s of wall time. Requiring exactly one also fails the test if
        // two notifications are posted between polls.
        assertTrue(Screens.waitFor(() -> notifications.size() == 1));
        return notifications.getNotification(0);
    }

    @Test
    public void messageWithPicturePostsABigPictureNotificationThatOpensTheSplash() throws Exception {
        // The body carries HTML tags. The EXTRA_TEXT check below expects them gone, either
        // stripped or turned into spans that toString drops.
        Notification notification = deliver("New suits", "Fresh <b>wedding</b> frames", PICTURE);

        assertEquals("New suits", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fresh wedding frames", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        String channel = app.getString(R.string.notification_channel);
        assertEquals(channel, notification.getChannelId());
        // The service must also register the channel, not just name it on the notification.
        assertNotNull(manager.getNotificationChannel(channel));
        // EXTRA_TEMPLATE holds the class name of the style set on the builder, so this proves the
        // big-picture style was used.
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        // Either key is accepted because the platform may keep the picture as a bitmap or as an
        // icon, depending on its level.
        assertTrue(notification.extras.containsKey(Notification.EXTRA_PICTURE)
                || notification.extras.containsKey(Notification.EXTRA_PICTURE_ICON));
        // Auto-cancel means a tap also removes the notification.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(AudioAttributes.USAGE_NOTIFICATION, notification.audioAttributes.getUsage());
        assertEquals(AudioAttributes.CONTENT_TYPE_SONIFICATION, notification.audioAttributes.getContentType());

        // Tapping it opens the splash screen with the message's picture and name.
        notification.contentIntent.send();
        // The pending intent is sent from the application's context, so the started activity is
        // read from the application's shadow, not an activity's.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(PICTURE, opened.getStringExtra("picture"));
        assertEquals("New suits", opened.getStringExtra("notificationname"));
    }

    @Test
    public void messageWithoutPicturePostsAPlainNotification() {
        Notification notification = deliver("Hello", "No picture today", null);
        assertEquals("No picture today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With no style set, the builder writes no template name.
        assertNull(notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertFalse(notification.extras.containsKey(Notification.EXTRA_PICTURE));
        // getSavedIntent gives the intent wrapped in the pending intent; with no picture
        // delivered, it must carry no picture extra.
        assertNull(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("picture"));
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        Bundle data = new Bundle();
        data.putString("from", "/topics/all");
        data.putString("picture", PICTURE);
        // The bundle has no gcm.n.* keys, so the message has no notification part and the service
        // is expected to post nothing.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertEquals(0, notifications.size());
    }

    @Test
    public void aNewTokenIsStored() {
        // ACTION_NEW_TOKEN with the token extra is how the messaging library hands the service a
        // refreshed token.
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1")).create().startCommand(0, 1);
        SharedPreferences prefs = app.getSharedPreferences("_", Context.MODE_PRIVATE);
        // The token must end up in the preferences file "_" under key "fb". It is polled because
        // the service may write it off the test thread.
        assertTrue(Screens.waitFor(() -> "token-1".equals(prefs.getString("fb", null))));
    }
}
