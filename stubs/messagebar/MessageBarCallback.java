// Stand-in for Material's SnackbarManager.Callback as BaseTransientBottomBar implements it: the
// manager tells the bar to show or to dismiss itself.
package messagebar;

import android.os.Handler;
import android.os.Looper;

public class MessageBarCallback {
    public final MessageBar bar;

    public MessageBarCallback(MessageBar bar) {
        this.bar = bar;
    }

    public void show() {
        runOnMainThread(bar::showView);
    }

    public void dismiss(int event) {
        runOnMainThread(() -> bar.hideView(event));
    }

    /**
     * Run on the main thread, show and dismiss act at once, unlike Material's bar, which always
     * posts them to its main-thread handler and so runs them later.
     */
    private static void runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
