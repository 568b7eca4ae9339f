// Stand-in for an AppCompat alert dialog's controller, as melmemex.BackNavigationListener uses it: its
// button, its dialog, and the handler whose message 1 dismisses that dialog.
package i;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public final class d_2 {

    public final DialogInterface b;
    public final Button f;
    public final Handler w = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            }
        }
    };

    public d_2(DialogInterface dialog, Button button) {
        this.b = dialog;
        this.f = button;
    }
}
