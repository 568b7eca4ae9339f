/*
 * Wraps an AndroidX ActivityResultLauncher so callers start a contract through launch without
 * touching the launcher type.
 */
package results;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts a registered result contract; see BaseActivity.registerForResult.
 */
public final class ResultDispatcher {
    public final ActivityResultLauncher launcher;

    public ResultDispatcher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    // input is what the contract takes: a PermissionRequest to pick an image, an
    // IntentSenderRequest to start an IntentSender.
    public final void launch(Object input) {
        // Nothing checks the input's type here, so a wrong input only fails once the contract
        // reads it.
        this.launcher.launch(input);
    }
}
