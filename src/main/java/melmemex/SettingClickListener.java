/*
 * Handles the six settings-row clicks, chosen by type. Each branch first plays the shared click
 * animation on its own row view. It then goes back, opens the language or feedback screen inside
 * the app, or hands off outside it to rate the app, share a store link or show a web page.
 */
package melmemex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;

import bytestring.AppSettings;
import admanager.AppOpenManager;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.FeedBackActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.LanguageActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    /**
     * 0 is back, 1 language, 2 rate, 3 share and 4 the feedback screen; any other value runs the
     * web-page branch.
     */
    public final int type;
    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SettingActivity settingActivity = this.activity;
                settingActivity.backButton.startAnimation(AnimationUtils.loadAnimation(settingActivity.getApplicationContext(), R.anim.anim_transparent_click));
                settingActivity.onBackPressed();
                return;
            }
            case 1: {
                SettingActivity settingActivity = this.activity;
                settingActivity.languageLayout.startAnimation(AnimationUtils.loadAnimation(settingActivity.getApplicationContext(), R.anim.anim_transparent_click));
                // Written to the shared static before the launch, so whatever reads it while
                // LanguageActivity is created sees the 25 written here.
                AppSettings.languageOpenedFrom = 25;
                settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
                // Follows startActivity directly so the slide transition applies to this launch.
                settingActivity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            }
            case 2: {
                SettingActivity settingActivity = this.activity;
                settingActivity.rateLayout.startAnimation(AnimationUtils.loadAnimation(settingActivity.getApplicationContext(), R.anim.anim_transparent_click));
                // Keyed on getPackageName, so the link follows the installed application id rather
                // than a fixed name.
                Uri uri = Uri.parse("market://details?id=" + settingActivity.getPackageName());
                // The market intent is built but only the web link is opened.
                new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + settingActivity.getPackageName())));
                // The cases that hand off to another app (rate, share, website) switch AppOpenManager
                // off. The in-app screens leave it as it is.
                AppOpenManager.getInstance().showAdOnResume = false;
                return;
            }
            case 3: {
                SettingActivity settingActivity = this.activity;
                settingActivity.shareLayout.startAnimation(AnimationUtils.loadAnimation(settingActivity.getApplicationContext(), R.anim.anim_transparent_click));
                String packageName = settingActivity.getPackageName();
                String string = settingActivity.getResources().getString(R.string.app_name);
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                // The text is the app_details string, then app_name, then a fixed English sentence
                // and the store link ending in the package name. Only the first two parts are
                // localized.
                intent2.putExtra("android.intent.extra.TEXT", settingActivity.getResources().getString(R.string.app_details) + string + " App, Download it with using given link \nhttps://play.google.com/store/apps/details?id=" + packageName);
                intent2.setType("text/plain");
                // Sent without a chooser, so the system picks the sharing app or asks the user for
                // one.
                settingActivity.startActivity(intent2);
                AppOpenManager.getInstance().showAdOnResume = false;
                return;
            }
            case 4: {
                SettingActivity settingActivity = this.activity;
                settingActivity.privacyLayout.startAnimation(AnimationUtils.loadAnimation(settingActivity.getApplicationContext(), R.anim.anim_transparent_click));
                // Despite the row name, this opens FeedBackActivity inside the app and does not
                // change the resume flag.
                settingActivity.startActivity(new Intent(settingActivity, FeedBackActivity.class));
                settingActivity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            }
            default: {
                SettingActivity settingActivity = this.activity;
                settingActivity.moreLayout.startAnimation(AnimationUtils.loadAnimation(settingActivity.getApplicationContext(), R.anim.anim_transparent_click));
                // Cleared before the launch, so it stays false even when startActivity throws.
                AppOpenManager.getInstance().showAdOnResume = false;
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://developer.example/privacy-policy"));
                try {
                    settingActivity.startActivity(intent3);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            }
        }
    }
}
