/*
 * Routes the save screen's clicks by an action code fixed at construction. Code 0 goes back, 1
 * shares the saved image through the system chooser, 2 shows it in a full-screen preview dialog,
 * and any other code returns to MainActivity. Each branch reads its views and the image path from
 * the SaveImageActivity it holds.
 */
package melmemex;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.SaveImageActivity;

import admanager.AppOpenManager;

import java.io.File;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class SaveImageClickListener implements View.OnClickListener {

    public final int action;
    public final SaveImageActivity activity;

    public SaveImageClickListener(SaveImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SaveImageActivity activity = this.activity;
                activity.findViewById(R.id.iv_toolbar_back).startAnimation(
                        AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.button_click));
                activity.onBackPressed();
                break;
            case 1:
                SaveImageActivity activity2 = this.activity;
                // The authority is the package name plus .provider, and imagePath is treated as a
                // file path here.
                Uri fileUri = FileProvider.getUriForFile(activity2, activity2.getPackageName() + ".provider", new File(activity2.imagePath));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                String str = activity2.getResources().getString(R.string.share_app_name);
                // The share text joins a prefix string, the app name string and a store link built
                // from the package name.
                intent.putExtra("android.intent.extra.TEXT", activity2.getResources().getString(R.string.share_message_prefix) + str + " App, Download it with using given link \nhttps://play.google.com/store/apps/details?id=" + activity2.getPackageName());
                // Lets the receiver read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.STREAM", fileUri);
                activity2.startActivity(Intent.createChooser(intent, "share"));
                // Cleared after the chooser starts, through the AppOpenManager singleton.
                AppOpenManager.getInstance().showAdOnResume = false;
                break;
            case 2:
                SaveImageActivity activity3 = this.activity;
                activity3.logoImage.setVisibility(View.GONE);
                Dialog dialog = new Dialog(activity3, R.style.FullScreenDialog);
                dialog.setContentView(R.layout.dialog_full_preview);
                dialog.setCancelable(true);
                activity3.decorImageOne = (ImageView) dialog.findViewById(R.id.iv_full_preview);
                activity3.decorImageTwo = (ImageView) dialog.findViewById(R.id.iv_close_preview);
                // Here imagePath is parsed as a URI string rather than wrapped in a File.
                activity3.decorImageOne.setImageURI(Uri.parse(activity3.imagePath));
                dialog.show();
                // The close button's listener receives this listener, the dialog and action 2.
                activity3.decorImageTwo.setOnClickListener(new ActionClickListener(this, dialog, 2));
                break;
            default:
                // Ignores taps within 1000 ms of the last accepted one. With savedTimestamp 5000,
                // a tap at 5600 is ignored, while one at 6100 goes ahead and stores 6100.
                if (SystemClock.elapsedRealtime() - this.activity.savedTimestamp >= 1000) {
                    SaveImageActivity activity5 = this.activity;
                    activity5.savedTimestamp = SystemClock.elapsedRealtime();
                    activity5.downloadButton.startAnimation(
                            AnimationUtils.loadAnimation(activity5.getApplicationContext(), R.anim.button_click));
                    activity5.startActivity(new Intent(activity5, MainActivity.class));
                    activity5.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
                }
                break;
        }
    }
}
