// Stand-in for Material's SnackbarManager: one bar shows at a time, one waits; timeouts run on the
// main-thread handler.
package messagequeue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import messagebar.MessageBarCallback;
import messagebar.MessageBarRecord;

/**
 * Keeps one current and one waiting bar, matched through their weakly held callbacks, and
 * dismisses each when its main-thread timeout fires. Unlike Material's SnackbarManager, it has no
 * show and no pausing or restoring of timeouts, so a bar enters currentRecord or nextRecord only
 * when that public field is written directly.
 */
public class MessageBarManager {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    static final int MSG_TIMEOUT = 0;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static MessageBarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == MSG_TIMEOUT) {
            handleTimeout((MessageBarRecord) message.obj);
            return true;
        }
        return false;
    });
    public MessageBarRecord currentRecord;
    public MessageBarRecord nextRecord;

    public static synchronized MessageBarManager getInstance() {
        if (instance == null) {
            instance = new MessageBarManager();
        }
        return instance;
    }

    public boolean isCurrent(MessageBarCallback callback) {
        return isOf(currentRecord, callback);
    }

    private boolean isNext(MessageBarCallback callback) {
        return isOf(nextRecord, callback);
    }

    private static boolean isOf(MessageBarRecord record, MessageBarCallback callback) {
        return record != null && callback != null && record.callback.get() == callback;
    }

    /** Dismisses record's bar after its duration; an indefinite bar gets no timeout. */
    public void scheduleTimeout(MessageBarRecord record) {
        if (record.duration == LENGTH_INDEFINITE) {
            return;
        }
        int durationMs = LONG_DURATION_MS;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == LENGTH_SHORT) {
            durationMs = SHORT_DURATION_MS;
        }
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), durationMs);
    }

    /** Tells record's bar to dismiss; false when the bar is gone already. */
    public boolean cancelRecord(MessageBarRecord record, int event) {
        MessageBarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** The waiting bar becomes the current one and shows. */
    public void showNext() {
        if (nextRecord != null) {
            currentRecord = nextRecord;
            nextRecord = null;
            MessageBarCallback callback = currentRecord.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                currentRecord = null;
            }
        }
    }

    public void dismiss(MessageBarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancelRecord(currentRecord, event);
            } else if (isNext(callback)) {
                cancelRecord(nextRecord, event);
            }
        }
    }

    public void onShown(MessageBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(currentRecord);
            }
        }
    }

    public void onDismissed(MessageBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                if (nextRecord != null) {
                    showNext();
                }
            }
        }
    }

    void handleTimeout(MessageBarRecord record) {
        synchronized (lock) {
            if (currentRecord == record || nextRecord == record) {
                cancelRecord(record, DISMISS_EVENT_TIMEOUT);
            }
        }
    }
}
