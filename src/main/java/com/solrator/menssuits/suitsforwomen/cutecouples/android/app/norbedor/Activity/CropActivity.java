/*
 * Shows the image chosen in EditActivity, scaled to the screen width, inside a DialogStyle crop
 * view. Toolbar clicks go to CropToolbarListener instances numbered 0 to 4. The scaled bitmap and
 * the crop view are static fields, so other classes can reach them once this screen builds them.
 * On a first visit, judged by a SharedPreferences boolean, three tool buttons are disabled and a
 * ContentDialog tip points at nextButton. The tip's dismissal goes to a CropDismissListener.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import androidx.core.content.ContextCompat;

import melmemex.BaseActivity;
import melmemex.CropDismissListener;
import melmemex.CropToolbarListener;

import cropping.DialogStyle;

import showcase.ContentDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public class CropActivity extends BaseActivity {
    public ImageView backIcon;
    public LinearLayout cropContainer;
    public TextView cancelText;
    public LinearLayout rotateButton;
    public LinearLayout flipButton;
    public LinearLayout nextButton;
    public ImageView iconOne;
    public ImageView leftIcon;
    public ImageView iconTwo;
    public boolean showcaseShown;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    public Bitmap sourceBitmap;

    /**
     * Static, so these outlive any one instance. onCreate replaces scaledBitmap and cropView each
     * time scaling succeeds and sets none of the other three.
     */
    public static Bitmap resultBitmap;
    public static Bitmap scaledBitmap;
    public static Bitmap maskBitmap;
    public static Bitmap previewBitmap;
    public static DialogStyle cropView;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop);

        preferences = this.getSharedPreferences("Couple Photo Suit Editor", Context.MODE_PRIVATE);
        showcaseShown = preferences.getBoolean("ShowCaseShowed", false);
        // Kept for later writes; onCreate itself only reads ShowCaseShowed.
        preferencesEditor = preferences.edit();

        rotateButton = (LinearLayout) findViewById(R.id.ll_lasso);
        flipButton = (LinearLayout) findViewById(R.id.ll_reset);
        nextButton = (LinearLayout) findViewById(R.id.ll_rotate);
        cancelText = (TextView) findViewById(R.id.tv_done);

        cropContainer = (LinearLayout) findViewById(R.id.ll_crop_area);
        backIcon = (ImageView) findViewById(R.id.iv_toolbar_back);
        leftIcon = (ImageView) findViewById(R.id.iv_rotate);
        iconOne = (ImageView) findViewById(R.id.iv_lasso);
        iconTwo = (ImageView) findViewById(R.id.iv_reset);

        ((TextView) findViewById(R.id.tv_toolbar_title)).setSelected(true);
        cancelText.setSelected(true);

        backIcon.setOnClickListener(new CropToolbarListener(this, 0));
        // Without a path, sourceBitmap stays null. decodeFile also returns null for a file it
        // cannot decode.
        if (EditActivity.selectedImagePath != null) {
            sourceBitmap = BitmapFactory.decodeFile(EditActivity.selectedImagePath);
        }

        // Any exception here, a null sourceBitmap included, is caught. In that case no crop view
        // is added and the icons are not tinted, but the rest of onCreate still runs.
        try {
            final int height = sourceBitmap.getHeight();
            final int width = sourceBitmap.getWidth();
            // Maps the bitmap width onto the screen width and keeps the aspect ratio. A 540x720
            // bitmap on a 1080-pixel-wide screen gives scale 2.0 and a 1080x1440 result. The int
            // casts truncate toward zero.
            final double scale = getApplicationContext().getResources().getDisplayMetrics().widthPixels / (double) width;
            scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, (int) (width * scale), (int) (height * scale), true);

            cropView = new DialogStyle(this, scaledBitmap);
            cropContainer.addView(cropView);

            // Set to true only once the crop view has been built and added.
            DialogStyle.ready = true;
            // The iv_lasso icon starts in the selected tint and the other two in the normal tint.
            iconOne.setColorFilter(ContextCompat.getColor(this, R.color.tool_icon_selected), PorterDuff.Mode.SRC_IN);
            leftIcon.setColorFilter(ContextCompat.getColor(this, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
            iconTwo.setColorFilter(ContextCompat.getColor(this, R.color.tool_icon_normal), PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.getMessage();
        }

        // Runs while ShowCaseShowed reads false, and this method never stores true.
        if (showcaseShown == false) {
            // The three tool buttons stay disabled while the tip is up, so the listeners attached
            // below receive no clicks from them yet.
            nextButton.setEnabled(false);
            rotateButton.setEnabled(false);
            flipButton.setEnabled(false);

            String titleText = getResources().getString(R.string.crop_tip_rotate_title);
            String extraText = getResources().getString(R.string.crop_tip_rotate_message);
            CropDismissListener dismissListener = new CropDismissListener(this, 0);
            // The tip is anchored to nextButton, with gravity, dismissType and pointerType given
            // to ContentDialog as raw integers.
            ContentDialog contentDialog = new ContentDialog(this, nextButton);
            contentDialog.gravity = 1;
            contentDialog.dismissType = 2;
            contentDialog.pointerType = 1;
            float density = this.getResources().getDisplayMetrics().density;
            contentDialog.setTitle(titleText);
            if (extraText != null) {
                contentDialog.setContentText(extraText);
            }
            contentDialog.dismissListener = dismissListener;
            contentDialog.show();
        }

        // Listeners are attached even to disabled buttons, so they respond as soon as the buttons
        // are enabled again.
        flipButton.setOnClickListener(new CropToolbarListener(this, 1));
        rotateButton.setOnClickListener(new CropToolbarListener(this, 2));
        nextButton.setOnClickListener(new CropToolbarListener(this, 3));
        cancelText.setOnClickListener(new CropToolbarListener(this, 4));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
