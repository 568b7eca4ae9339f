// Stand-in for Material's Snackbar/BaseTransientBottomBar internals: the bar's view (Material's
// snackbar layout holding the content), duration, action flag and manager callback. Showing adds
// the view to its parent, dismissing removes it (no animation).
package messagebar;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import messagequeue.MessageBarManager;

public class MessageBar {
    public static final int DISMISS_EVENT_ACTION = 1;
    /** Theme attributes whose presence selects the content layout with Material styles. */
    public static final int[] contentStyleAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final Context context;
    public final ViewGroup parent;
    public final ViewGroup view;
    public final SnackbarContentLayout contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public final MessageBarCallback managerCallback = new MessageBarCallback(this);
    public int duration;
    public boolean hasAction;

    public MessageBar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.parent = parent;
        this.contentViewCallback = contentViewCallback;
        TypedValue snackbarStyle = new TypedValue();
        boolean styled = context.getTheme().resolveAttribute(R.attr.snackbarStyle, snackbarStyle, true)
                && snackbarStyle.resourceId != 0;
        this.view = (ViewGroup) LayoutInflater.from(context).inflate(
                styled ? R.layout.mtrl_layout_snackbar : R.layout.design_layout_snackbar, parent, false);
        view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Puts the bar's view into its parent and tells the manager it shows. */
    public void showView() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
        MessageBarManager.getInstance().onShown(managerCallback);
    }

    /** Takes the bar's view out of its parent and tells the manager it is gone. */
    public void hideView(int event) {
        // The event is ignored, unlike Material's BaseTransientBottomBar, which passes the dismiss
        // event on to its callbacks.
        parent.removeView(view);
        MessageBarManager.getInstance().onDismissed(managerCallback);
    }

    public void dispatchDismiss(int event) {
        MessageBarManager.getInstance().dismiss(managerCallback, event);
    }
}
