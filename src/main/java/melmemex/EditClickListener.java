/*
 * Handles clicks for several EditActivity controls through one class, with action choosing the
 * handler. Action 0 goes back, 1 opens the save/discard dialog, 2 opens AddTextActivity, and 3
 * shows the menu when online. Action 4 captures the composed image and shows an interstitial, and
 * any other value syncs the sticker lock with isAdLoaded. Each branch reads and writes the
 * activity's fields and its static sticker and preview views, so the activity must have set these
 * up before a click arrives.
 */
package melmemex;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AddTextActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CropActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import ads.interstitial.AdHelper;
import androidx.core.content.ContextCompat;
import callbacks.ActivityHolder;

public final class EditClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 4 pick a branch, and anything else falls to default.
     */
    public final int action;
    public final EditActivity activity;

    public EditClickListener(EditActivity editActivity, int i) {
        this.action = i;
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                EditActivity editActivity = activity;
                // The click animation plays on the bottomFiltersClick view, not on the view that
                // was clicked.
                editActivity.findViewById(R.id.bottomFiltersClick).startAnimation(AnimationUtils.loadAnimation(editActivity.getApplicationContext(), R.anim.click));
                editActivity.onBackPressed();
                return;
            }
            case 1: {
                EditActivity activity = this.activity;
                activity.backIcon.setColorFilter(ContextCompat.getColor(activity, R.color.red), PorterDuff.Mode.SRC_IN);
                activity.titleText.setTextColor(activity.getResources().getColor(R.color.red));
                // Recording the time here makes the 800 ms guard of action 2 count this click as
                // well.
                activity.lastClickTime = SystemClock.elapsedRealtime();
                activity.topLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.click));
                activity.menuLayout.setVisibility(View.GONE);
                Dialog dialog = new Dialog(activity, R.style.SaveAlertDialog);
                dialog.setContentView(R.layout.filter_save);
                // Not cancelable, so back presses and outside touches leave the dialog open; one
                // of the listeners below has to handle it.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout exitLayout = (LinearLayout) dialog.findViewById(R.id.dialogExitLayout);
                LinearLayout discardLayout = (LinearLayout) dialog.findViewById(R.id.dialogDiscardLayout);
                TextView keepFilteringText = (TextView) dialog.findViewById(R.id.keepFiltering);
                TextView discardEditingText = (TextView) dialog.findViewById(R.id.discardEditing);
                TextView applyText = (TextView) dialog.findViewById(R.id.txtApply);
                TextView setLabel = (TextView) dialog.findViewById(R.id.txtSet);
                keepFilteringText.setSelected(true);
                discardEditingText.setSelected(true);
                applyText.setSelected(true);
                setLabel.setSelected(true);
                // The exit and discard layouts share PermissionDialogListener in modes 1 and 0,
                // keepFiltering gets EditDialogListener, and each listener receives the dialog.
                exitLayout.setOnClickListener(new PermissionDialogListener(activity, exitLayout, dialog, 1));
                discardLayout.setOnClickListener(new PermissionDialogListener(activity, discardLayout, dialog, 0));
                keepFilteringText.setOnClickListener(new EditDialogListener(activity, keepFilteringText, dialog, 0));
                return;
            }
            case 2: {
                EditActivity editActivity = this.activity;
                editActivity.backIcon.setColorFilter(ContextCompat.getColor(editActivity, R.color.red), PorterDuff.Mode.SRC_IN);
                editActivity.titleText.setTextColor(editActivity.getResources().getColor(R.color.red));
                // ignore taps that come less than 800 ms after the previous one
                if (SystemClock.elapsedRealtime() - editActivity.lastClickTime >= 800) {
                    // The red colors above are applied even to ignored taps; only the navigation
                    // is guarded. With an accepted tap at 10,000 ms, a tap at 10,500 ms is dropped
                    // and one at 10,900 ms passes.
                    editActivity.lastClickTime = SystemClock.elapsedRealtime();
                    editActivity.bottomRightLayout.startAnimation(AnimationUtils.loadAnimation(editActivity.getApplicationContext(), R.anim.click));
                    editActivity.menuLayout.setVisibility(View.GONE);
                    editActivity.startActivity(new Intent(editActivity, AddTextActivity.class));
                    editActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    return;
                }
                return;
            }
            case 3: {
                EditActivity editActivity = this.activity;
                editActivity.bottomLeftLayout.startAnimation(AnimationUtils.loadAnimation(editActivity.getApplicationContext(), R.anim.click));
                // The menu is shown only with a connection; otherwise a toast is shown and the
                // colors and menu stay as they are.
                if (AdHelper.hasInternetConnection(editActivity)) {
                    editActivity.backIcon.setColorFilter(ContextCompat.getColor(editActivity, R.color.textTheme), PorterDuff.Mode.SRC_IN);
                    editActivity.titleText.setTextColor(editActivity.getResources().getColor(R.color.textTheme));
                    editActivity.menuLayout.setVisibility(View.VISIBLE);
                    return;
                }
                Toast.makeText(editActivity, editActivity.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                EditActivity editActivity = this.activity;
                editActivity.saveButton.startAnimation(AnimationUtils.loadAnimation(editActivity.getApplicationContext(), R.anim.click));
                editActivity.toolbarLayout.setDrawingCacheEnabled(true);
                editActivity.toolbarLayout.buildDrawingCache(true);
                editActivity.menuLayout.setVisibility(View.GONE);
                // Both bitmaps must exist. Each other combination gets its own toast: only the
                // result means add the first photo, only the preview means add the second, and
                // neither means add both.
                if (CropActivity.previewBitmap != null && CropActivity.resultBitmap != null) {
                    // Stickers are locked and the preview made fully opaque before the drawing
                    // cache is read, so the snapshot is taken in that state.
                    EditActivity.stickerViewMain.setLocked(true);
                    EditActivity.stickerViewFirst.setLocked(true);
                    EditActivity.stickerViewSecond.setLocked(true);
                    EditActivity.previewImage.setAlpha(1.0F);
                    editActivity.toolbarLayout.setDrawingCacheEnabled(true);
                    editActivity.toolbarLayout.buildDrawingCache();
                    // The snapshot is kept in a static field so other screens can reach it.
                    EditActivity.selectedBitmap = editActivity.toolbarLayout.getDrawingCache();
                    AdHelper.showInterstitialAd(editActivity, AdHelper.interstitialAdUnitId, new ActivityHolder(this, 23));
                    return;
                } else if (CropActivity.previewBitmap == null && CropActivity.resultBitmap != null) {
                    Toast.makeText(editActivity, editActivity.getResources().getString(R.string.add_first_photo), Toast.LENGTH_SHORT).show();
                    return;
                } else if (CropActivity.resultBitmap == null && CropActivity.previewBitmap != null) {
                    Toast.makeText(editActivity, editActivity.getResources().getString(R.string.add_second_photo), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(editActivity, editActivity.getResources().getString(R.string.add_both_photos), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default: {
                EditActivity editActivity = this.activity;
                // Writes back the value isAdLoaded already holds, then locks all three sticker
                // views when it is true and unlocks them when it is false.
                if (editActivity.isAdLoaded) {
                    editActivity.isAdLoaded = true;
                    EditActivity.stickerViewMain.setLocked(true);
                    EditActivity.stickerViewFirst.setLocked(editActivity.isAdLoaded);
                    EditActivity.stickerViewSecond.setLocked(editActivity.isAdLoaded);
                    return;
                } else {
                    editActivity.isAdLoaded = false;
                    EditActivity.stickerViewMain.setLocked(false);
                    EditActivity.stickerViewFirst.setLocked(editActivity.isAdLoaded);
                    EditActivity.stickerViewSecond.setLocked(editActivity.isAdLoaded);
                    return;
                }
            }
        }
    }
}
