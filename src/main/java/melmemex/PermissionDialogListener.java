/*
 * Handles taps in a source-picker dialog. Action 0 starts the gallery flow and action 1 the camera
 * flow from EditActivity; each first checks the storage or media permissions that fit the running
 * API level, and either launches the matching ResultDispatcher or asks for the permissions. Any
 * other action only closes a CustomDialog shown from MainActivity. owner is cast to the activity
 * its action expects, and clickedView to LinearLayout for 0 and 1 or to TextView otherwise, so a
 * listener built with mismatched arguments throws ClassCastException when clicked.
 */
package melmemex;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import admanager.AppOpenManager;
import contracts.PermissionType;
import dialogs.CustomDialog;
import results.PermissionRequest;
import results.ResultDispatcher;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;

public final class PermissionDialogListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Cast to EditActivity for actions 0 and 1 and to MainActivity for any other action.
     */
    public final ContextHolder owner;
    public final Dialog dialog;
    /**
     * The view that is animated is the one given at construction, not the view passed to onClick.
     */
    public final View clickedView;

    public PermissionDialogListener(ContextHolder contextHolder, View view, Dialog dialog, int i) {
        this.actionId = i;
        this.owner = contextHolder;
        this.clickedView = view;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Dialog dialog = this.dialog;
        View view2 = this.clickedView;
        switch (i) {
            case 0:
                // Gallery flow: when permissions are already held it launches
                // galleryPermissionLauncher, otherwise it asks for them.
                EditActivity editActivity = (EditActivity) this.owner;
                Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(editActivity.getApplicationContext(), R.anim.button_click);
                ((LinearLayout) view2).startAnimation(animationLoadAnimation2);
                // Below API 33 the legacy storage pair is checked. From API 33 (Android 13),
                // READ_MEDIA_IMAGES and POST_NOTIFICATIONS are asked for instead. Every permission
                // in the set but POST_NOTIFICATIONS must be granted before the launcher fires.
                String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                String[] strArr2 = {"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};
                if (Build.VERSION.SDK_INT >= 33) {
                    if (EditActivity.hasAllPermissions(editActivity, strArr2)) {
                        ResultDispatcher resultDispatcher = editActivity.galleryPermissionLauncher;
                        PermissionRequest permissionRequest = new PermissionRequest();
                        permissionRequest.permissionType = PermissionType.STORAGE;
                        // The launcher fires only when the permissions are already held, and only
                        // that path clears showAdOnResume. The request path leaves showAdOnResume
                        // unchanged.
                        resultDispatcher.launch(permissionRequest);
                        AppOpenManager.getInstance().showAdOnResume = false;
                    } else {
                        // The system returns the answer to the activity's
                        // onRequestPermissionsResult with STORAGE_REQUEST_CODE; nothing in this
                        // branch launches the picker.
                        editActivity.requestPermissions(strArr2, editActivity.STORAGE_REQUEST_CODE);
                    }
                } else if (EditActivity.hasAllPermissions(editActivity, strArr)) {
                    ResultDispatcher resultDispatcher2 = editActivity.galleryPermissionLauncher;
                    PermissionRequest permissionRequest2 = new PermissionRequest();
                    permissionRequest2.permissionType = PermissionType.STORAGE;
                    resultDispatcher2.launch(permissionRequest2);
                    AppOpenManager.getInstance().showAdOnResume = false;
                } else {
                    editActivity.requestPermissions(strArr, editActivity.STORAGE_REQUEST_CODE);
                }
                // The dialog is dismissed on every path, whether the launcher fired or permissions
                // were requested.
                dialog.dismiss();
                break;
            case 1:
                // Camera flow: the same checks as action 0, but it uses cameraPermissionLauncher
                // and CAMERA_REQUEST_CODE.
                EditActivity editActivity2 = (EditActivity) this.owner;
                Animation animationLoadAnimation3 = AnimationUtils.loadAnimation(editActivity2.getApplicationContext(), R.anim.button_click);
                ((LinearLayout) view2).startAnimation(animationLoadAnimation3);
                String[] strArr3 = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                String[] strArr4 = {"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};
                if (Build.VERSION.SDK_INT >= 33) {
                    if (EditActivity.hasAllPermissions(editActivity2, strArr4)) {
                        // This request is also tagged PermissionType.STORAGE; only the launcher
                        // differs from the gallery flow.
                        ResultDispatcher resultDispatcher3 = editActivity2.cameraPermissionLauncher;
                        PermissionRequest permissionRequest3 = new PermissionRequest();
                        permissionRequest3.permissionType = PermissionType.STORAGE;
                        resultDispatcher3.launch(permissionRequest3);
                        AppOpenManager.getInstance().showAdOnResume = false;
                    } else {
                        // CAMERA_REQUEST_CODE separates this request from the storage one when the
                        // results come back.
                        editActivity2.requestPermissions(strArr4, editActivity2.CAMERA_REQUEST_CODE);
                    }
                } else if (EditActivity.hasAllPermissions(editActivity2, strArr3)) {
                    ResultDispatcher resultDispatcher4 = editActivity2.cameraPermissionLauncher;
                    PermissionRequest permissionRequest4 = new PermissionRequest();
                    permissionRequest4.permissionType = PermissionType.STORAGE;
                    resultDispatcher4.launch(permissionRequest4);
                    AppOpenManager.getInstance().showAdOnResume = false;
                } else {
                    editActivity2.requestPermissions(strArr3, editActivity2.CAMERA_REQUEST_CODE);
                }
                dialog.dismiss();
                break;
            default:
                // Any other action expects a MainActivity owner and a CustomDialog; it animates
                // the label and closes the dialog without touching permissions.
                Animation animationLoadAnimation = AnimationUtils.loadAnimation(((MainActivity) this.owner).getApplicationContext(), R.anim.button_click);
                ((TextView) view2).startAnimation(animationLoadAnimation);
                CustomDialog customDialog = (CustomDialog) dialog;
                customDialog.dismiss();
                break;
        }
    }
}
