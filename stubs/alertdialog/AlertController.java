// Stand-in for an AppCompat alert dialog's controller, as melmemex.BackNavigationListener uses it: its
// button, its dialog, and the handler whose message 1 dismisses that dialog.
package alertdialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public final class AlertController {

    public final DialogInterface dialog;
    public final Button button;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // AppCompat's handler also runs the click listener for button messages; this stub
            // drops them and handles only dismissal.
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            }
        }
    };

    public AlertController(DialogInterface dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }
}
