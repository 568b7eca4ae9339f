// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the Service the messaging host
// starts with a message or a new registration token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import messaging.RemoteMessage;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** The service's own worker thread: messages are handled off the main thread, one at a time. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A message intent carries the message bundle as its extras; a token intent carries the token
     * under "token". Each intent is handled on the service's worker thread, then the start is
     * released.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            try {
                if (intent != null) {
                    String action = intent.getAction();
                    if (ACTION_NEW_TOKEN.equals(action)) {
                        onNewToken(intent.getStringExtra("token"));
                    } else if (ACTION_MESSAGING_EVENT.equals(action)) {
                        Bundle extras = intent.getExtras();
                        onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
                    }
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
