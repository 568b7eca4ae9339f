/*
 * Single-method callback that ContentDialog.dismiss runs after the tip leaves the window.
 */
package listeners;

/**
 * Told when a tip dialog (showcase.ContentDialog) has been dismissed.
 */
public interface DismissListener {
    void onDismiss();
}
