// Stand-in for Snackbar.setAction's click wrapper: runs the action, then dismisses the bar.
package messagebar;

import android.view.View;

public class ActionClickWrapper implements View.OnClickListener {
    public final MessageBar bar;
    public final View.OnClickListener listener;

    public ActionClickWrapper(MessageBar bar, View.OnClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        bar.dispatchDismiss(MessageBar.DISMISS_EVENT_ACTION);
    }
}
