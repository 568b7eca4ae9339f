// Stand-in for androidx.core WindowInsetsControllerCompat.Impl26: for status bars it works like the
// API 23 implementation (it only adds navigation-bar calls, which nothing here makes).
package windowinsets;

import android.view.Window;

import callbacks.TaskHolder;

public class WindowHelper26 extends WindowHelperLegacy {
    public WindowHelper26(Window window, TaskHolder keyboardController) {
        super(window, keyboardController);
    }
}
