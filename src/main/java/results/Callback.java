/*
 * Adapter interface: the result callback's onActivityResult forwards the raw result to
 * onImagePicked, which implementers write.
 */
package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the picked image's Uri (or null when nothing was picked) of an image picker launcher.
 */
public interface Callback extends ActivityResultCallback {
    void onImagePicked(Object obj);

    @Override
    default void onActivityResult(Object result) {
        onImagePicked(result);
    }
}
