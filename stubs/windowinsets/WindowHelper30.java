// Stand-in for androidx.core WindowInsetsControllerCompat.Impl30: status-bar appearance through the
// platform WindowInsetsController (API 30+).
package windowinsets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import com.bumptech.glide.InsetsController;

import callbacks.TaskHolder;

public class WindowHelper30 extends InsetsController {
    public final WindowInsetsController insetsController;
    public final TaskHolder keyboardController;
    /** Set by the caller; when present its decor flags are kept in step too. */
    public Window window;

    public WindowHelper30(WindowInsetsController insetsController, TaskHolder keyboardController) {
        this.insetsController = insetsController;
        this.keyboardController = keyboardController;
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        if (window != null) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(isLight ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        int appearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        insetsController.setSystemBarsAppearance(isLight ? appearance : 0, appearance);
    }
}
