// Stand-in for androidx.core WindowInsetsControllerCompat.Impl20/Impl23: status-bar appearance via
// the decor view's system UI flags (light status bars exist from API 23).
package windowinsets;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.InsetsController;

import callbacks.TaskHolder;

public class WindowHelperLegacy extends InsetsController {
    public final Window window;
    public final TaskHolder keyboardController;

    public WindowHelperLegacy(Window window, TaskHolder keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (isLight) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
