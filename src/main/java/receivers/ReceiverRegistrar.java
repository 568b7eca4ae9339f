/*
 * Static helper that registers a receiver with the exported flag.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a receiver from Android 13 (API 33) on, where registration names whether other apps
 * may reach it. The app's receivers listen for the system's connectivity broadcasts.
 */
public final class ReceiverRegistrar {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent from outside the app, such as the system's, reach
        // the receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
