/*
 * createIntent builds the launch Intent and parseResult turns the returned code and Intent into
 * the callback's value. Both switch on the same kind, so the input and output types follow the
 * kind the screen registered.
 */
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import melmemex.AppHelper;
import results.PermissionRequest;

/**
 * The result contracts the screens register, by kind. 1 picks one picture from the gallery, of the
 * media type of the results.PermissionRequest it is started with; its result is the picture's Uri,
 * or null when nothing was picked. 3 starts an IntentSenderRequest, such as the media store's
 * delete confirmation. Any other kind starts the Intent it is given. 3 and the others give back the
 * ActivityResult.
 */
public final class PickOrStartContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public PickOrStartContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (this.kind) {
            case 1:
                // input must be a PermissionRequest, and the pick is limited to the external
                // images collection with the mime type for its media type.
                return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        AppHelper.getMimeType(((PermissionRequest) input).permissionType));
            case 3:
                // Building the Intent through the androidx contract wraps the IntentSenderRequest
                // the way the result launcher expects.
                return new ActivityResultContracts.StartIntentSenderForResult().createIntent(context, (IntentSenderRequest) input);
            default:
                // input must already be an Intent; it is passed through unchanged.
                return (Intent) input;
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (this.kind == 1) {
            // A cancel and an OK without an Intent both give null, so the callback cannot tell
            // them apart.
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
        // The code is wrapped without a check, so callbacks test getResultCode themselves.
        return new ActivityResult(resultCode, intent);
    }
}
