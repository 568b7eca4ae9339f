// Stand-in for Material's SnackbarManager.SnackbarRecord: a queued bar's duration and its callback.
package messagebar;

import java.lang.ref.WeakReference;

public class MessageBarRecord {
    public final WeakReference<MessageBarCallback> callback;
    public int duration;

    public MessageBarRecord(int duration, MessageBarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
