/*
 * Supplies a dialog button listener whose onClick, like its two private methods, does nothing with
 * the dialog, the button index or actionId.
 */
package melmemex;

import android.content.DialogInterface;

public final class DialogNoOpListener implements DialogInterface.OnClickListener {
    public final int actionId;

    public DialogNoOpListener(int i) {
        this.actionId = i;
    }

    private final void noopCancel(DialogInterface dialogInterface, int i) {
    }

    private final void noopDismiss(DialogInterface dialogInterface, int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
