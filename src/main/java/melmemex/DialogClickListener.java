package melmemex;

import android.content.res.TypedArray;
import android.view.View;

import dialogs.CustomDialog;

/**
 * Action 0 always dismisses. Any other action cancels only when cancelable is set, the dialog is
 * showing and canceledOnTouchOutside is true.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final CustomDialog dialog;

    public DialogClickListener(CustomDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
                case 0:
                    dialog.dismiss();
                    break;
                default:
                    CustomDialog dialog = this.dialog;

                    if (dialog.cancelable && dialog.isShowing()) {

                        // Reads the theme's close-on-touch-outside flag once and caches it
                        if (!dialog.canceledOnTouchOutsideSet) {
                            // The attribute is looked up only the first time. After that, the
                            // cached value in canceledOnTouchOutside is used.
                            TypedArray a = dialog.getContext().obtainStyledAttributes(
                                    new int[]{
                                            android.R.attr.windowCloseOnTouchOutside});
                            // If the theme leaves the attribute unset, the default is true.
                            dialog.canceledOnTouchOutside = a.getBoolean(0, true);
                            a.recycle();
                            dialog.canceledOnTouchOutsideSet = true;
                        }

                        if (dialog.canceledOnTouchOutside) {
                            // cancel notifies the dialog's cancel listener, which dismiss would
                            // not do.
                            dialog.cancel();
                        }
                    }
        }
    }

}
