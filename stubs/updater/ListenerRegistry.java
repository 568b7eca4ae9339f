// Stand-in for Play Core's install-state listener registry. While it has listeners it listens for
// the store's install-state broadcast (ACTION_INSTALL_STATUS, int extra "install.status") and passes
// each state to them.
package updater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import logging.UpdateLogger;

public class ListenerRegistry {
    public static final String ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";
    public static final String EXTRA_INSTALL_STATUS = "install.status";

    public final UpdateLogger logger = new UpdateLogger("AppUpdateListenerRegistry");
    public final Set<InstallStateListener> listeners = new HashSet<>();
    public final Context context;
    private BroadcastReceiver receiver;

    public ListenerRegistry(Context context) {
        this.context = context;
    }

    /** Registers the broadcast receiver while there are listeners, unregisters it when none are left. */
    public synchronized void refresh() {
        if (!listeners.isEmpty() && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only the status extra is read, giving 0 when it is absent; Play Core builds
                    // a full InstallState from the broadcast's extras.
                    notifyListeners(intent.getIntExtra(EXTRA_INSTALL_STATUS, 0));
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_INSTALL_STATUS);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } else if (listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * There is no register method here, unlike Play Core; the listeners set is filled directly and
     * refresh must then be called.
     */
    public synchronized void unregister(InstallStateListener listener) {
        logger.log("unregisterListener");
        if (listener == null) {
            throw new NullPointerException("Unregistered Play Core listener should not be null.");
        }
        listeners.remove(listener);
        refresh();
    }

    /** Passes an install state to every registered listener. */
    private void notifyListeners(int installStatus) {
        ArrayList<InstallStateListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (InstallStateListener listener : current) {
            listener.onStateUpdate(installStatus);
        }
    }
}
