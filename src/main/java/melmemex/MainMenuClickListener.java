/*
 * Dispatches the main screen's button clicks by an action code fixed at construction, and each
 * action first plays the button-click animation on its own view. Code 0 shows a message, 1 opens
 * the settings screen, 2 opens the creation screen after a permission check, and any other code
 * opens all categories after an internet check and a permission check. A missing permission ends
 * in a request whose code tells the two gated actions apart: requestCodeStorage for action 2,
 * requestCodeAllCategories for the default.
 */
package melmemex;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.AllCategoriesActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.CreationActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.SettingActivity;

import ads.interstitial.AdHelper;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * 0 to 2 select a fixed action; any other value falls to the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity activity = this.activity;
                // Loads a fresh animation on each click from the application context.
                activity.rateText.startAnimation(
                        AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.button_click));
                // Action 0 does nothing beyond this message.
                Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                MainActivity activity2 = this.activity;
                activity2.moreAppsButton.startAnimation(
                        AnimationUtils.loadAnimation(activity2.getApplicationContext(), R.anim.button_click));
                // Opens the settings screen with no permission or network check.
                activity2.startActivity(new Intent(activity2, SettingActivity.class));
                activity2.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case 2:
                MainActivity activity3 = this.activity;
                activity3.playButton.startAnimation(
                        AnimationUtils.loadAnimation(activity3.getApplicationContext(), R.anim.button_click));
                String[] legacyPermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};
                // API 33 and above check the media/notification pair, older versions the storage
                // pair; the same screen opens in both cases.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (MainActivity.hasAllPermissions(activity3, mediaPermissions)) {
                        activity3.startActivity(new Intent(activity3, CreationActivity.class));
                        activity3.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    } else {
                        // When not all are granted nothing opens now, and the request carries
                        // requestCodeStorage.
                        activity3.requestPermissions(mediaPermissions, activity3.requestCodeStorage);
                    }
                } else if (MainActivity.hasAllPermissions(activity3, legacyPermissions)) {
                    activity3.startActivity(new Intent(activity3, CreationActivity.class));
                    activity3.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    activity3.requestPermissions(legacyPermissions, activity3.requestCodeStorage);
                }
                break;
            default:
                MainActivity activity4 = this.activity;
                activity4.mainLayout.startAnimation(
                        AnimationUtils.loadAnimation(activity4.getApplicationContext(), R.anim.button_click));
                // The network check comes before permissions, so an offline user sees the message
                // and gets no permission prompt.
                if (AdHelper.hasInternetConnection(activity4)) {
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    String[] permissions2 = {"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (MainActivity.hasAllPermissions(activity4, permissions2)) {
                            Intent intent = new Intent(activity4, AllCategoriesActivity.class);
                            activity4.startActivity(intent);
                            activity4.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else {
                            // Uses requestCodeAllCategories rather than requestCodeStorage.
                            activity4.requestPermissions(permissions2, activity4.requestCodeAllCategories);
                        }
                    } else if (MainActivity.hasAllPermissions(activity4, permissions)) {
                        Intent intent2 = new Intent(activity4, AllCategoriesActivity.class);
                        activity4.startActivity(intent2);
                        activity4.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    } else {
                        activity4.requestPermissions(permissions, activity4.requestCodeAllCategories);
                    }
                } else {
                    // Same message text as action 0.
                    Toast.makeText(activity4, activity4.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
