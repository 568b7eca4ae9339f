/*
 * Common base screen that exposes its lifecycle registry and wraps AndroidX result registration in
 * a ResultDispatcher. Implementing ContextHolder and ReceiverHost lets listeners and receivers
 * hold any screen and cast it back.
 */
package melmemex;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import results.ResultDispatcher;

/**
 * Base of every screen of the app.
 */
public class BaseActivity extends AppCompatActivity implements ContextHolder, ReceiverHost {
    // This screen's own lifecycle; AdHelper shows an interstitial only while it is resumed.
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();

    /**
     * Registers contract with callback and returns the dispatcher that starts it. Like
     * registerForActivityResult, it must run before the screen is created (field initialisers or
     * the constructor).
     */
    public final ResultDispatcher registerForResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // The returned dispatcher holds the launcher from AndroidX; the contract starts each time
        // that dispatcher's launch is called.
        return new ResultDispatcher(registerForActivityResult(contract, callback));
    }
}
