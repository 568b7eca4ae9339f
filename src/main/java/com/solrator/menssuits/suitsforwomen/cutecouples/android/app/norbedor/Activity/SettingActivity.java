/*
 * Builds the settings screen: it fills a fixed list of nine languages, binds the screen's views
 * and marks its text views as selected, shows the saved language's name and the installed version
 * name, and gives each tappable view its own click listener. The saved language comes from the
 * same preferences file and "language_change" key that SplashActivity reads to set the app locale,
 * so the name shown here matches the locale applied at startup. Each time the screen resumes, it
 * sets the app-open ad manager's show-on-resume flag.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import melmemex.BaseActivity;
import melmemex.SettingClickListener;

import admanager.AppOpenManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LanguageModel;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.util.ArrayList;

public class SettingActivity extends BaseActivity {
    public RelativeLayout rateLayout, shareLayout, privacyLayout, moreLayout, languageLayout;
    public TextView label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, label12, versionText, titleText, languageNameText;
    public ImageView backButton;
    public String selectedLanguageCode;
    /**
     * Raw list, so every read casts back to LanguageModel; it is filled once in onCreate and only
     * read afterwards to find the saved code.
     */
    public final ArrayList languages = new ArrayList<>();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the screen coming back into view gets no_animation
        // while this finishing screen plays back_animation.
        overridePendingTransition(R.anim.no_animation, R.anim.back_animation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Nine fixed entries; the loop after the preference read searches them for the saved
        // language code.
        languages.add(new LanguageModel("English", "en", "English",R.drawable.ic_english));
        languages.add(new LanguageModel("Hindi", "hi", "हिंदी", R.drawable.ic_hindi));
        languages.add(new LanguageModel("Spanish", "es", "Español", R.drawable.ic_spanish));
        languages.add(new LanguageModel("French", "fr", "Français",R.drawable.ic_french));
        languages.add(new LanguageModel("Chinese", "zh", "中国人", R.drawable.ic_chinese));
        languages.add(new LanguageModel("Russian", "ru", "Русский", R.drawable.ic_russian));
        languages.add(new LanguageModel("Portuguese", "pt", "Português", R.drawable.ic_portuguese));
        languages.add(new LanguageModel("Indonesian", "in", "bahasa Indonesia", R.drawable.ic_indonesian));
        languages.add(new LanguageModel("German", "de", "Deutsch", R.drawable.ic_german));
        label1 = (TextView) findViewById(R.id.label1);
        label2 = (TextView) findViewById(R.id.label2);
        label3 = (TextView) findViewById(R.id.label3);
        label4 = (TextView) findViewById(R.id.label4);
        label5 = (TextView) findViewById(R.id.label5);
        label6 = (TextView) findViewById(R.id.label6);
        label7 = (TextView) findViewById(R.id.label7);
        label8 = (TextView) findViewById(R.id.label8);
        label9 = (TextView) findViewById(R.id.label9);
        label10 = (TextView) findViewById(R.id.label10);
        label11 = (TextView) findViewById(R.id.label11);
        backButton = findViewById(R.id.backButton);
        label12 = (TextView) findViewById(R.id.label12);
        languageLayout = (RelativeLayout) findViewById(R.id.languageLayout);
        languageNameText = (TextView) findViewById(R.id.languageNameText);
        titleText = (TextView) findViewById(R.id.settingTitleText);
        rateLayout = (RelativeLayout) findViewById(R.id.rateLayout);
        shareLayout = (RelativeLayout) findViewById(R.id.shareLayout);
        privacyLayout = (RelativeLayout) findViewById(R.id.privacyLayout);
        moreLayout = (RelativeLayout) findViewById(R.id.moreLayout);
        versionText = (TextView) findViewById(R.id.versionText);
        // Selecting a TextView is what lets it scroll as a marquee when its layout uses marquee
        // ellipsizing; the title gets the same treatment below.
        label1.setSelected(true);
        label2.setSelected(true);
        label3.setSelected(true);
        label4.setSelected(true);
        label5.setSelected(true);
        label6.setSelected(true);
        label7.setSelected(true);
        label8.setSelected(true);
        label9.setSelected(true);
        label10.setSelected(true);
        label12.setSelected(true);
        label11.setSelected(true);
        titleText.setSelected(true);

        // A missing or empty saved value is treated as "en", so a first-time user sees the English
        // entry's name.
        SharedPreferences sharedPreferences = getSharedPreferences("Couple Photo Suit Editor", Context.MODE_PRIVATE);
        selectedLanguageCode = sharedPreferences.getString("language_change", "");
        if (selectedLanguageCode.isEmpty()) {
            selectedLanguageCode = "en"; // Set "en" for English
        }
        // The loop does not stop at the first match, so if two entries shared a code the last
        // one's name would be shown. If none matches, languageNameText keeps its layout text. The
        // match ignores case, so a saved "FR" and "fr" both select the same entry.
        for(int i=0; i< languages.size(); i++) {
            if(selectedLanguageCode.equalsIgnoreCase(((LanguageModel) languages.get(i)).getLanguage_code())) {
                String languageName = ((LanguageModel) (languages.get(i))).getLanguage_name();
                languageNameText.setText(languageName);
            }
        }

        // If the lookup throws NameNotFoundException, the stack trace is printed and versionText
        // keeps its layout text.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionText.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Each tappable view gets its own SettingClickListener holding this activity and a
        // distinct value from 0 to 5; that value is the only difference between the six listeners.
        backButton.setOnClickListener(new SettingClickListener(this,0));
        languageLayout.setOnClickListener(new SettingClickListener(this,1));
        rateLayout.setOnClickListener(new SettingClickListener(this,2));
        shareLayout.setOnClickListener(new SettingClickListener(this,3));
        privacyLayout.setOnClickListener(new SettingClickListener(this,4));
        moreLayout.setOnClickListener(new SettingClickListener(this,5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is set again on every resume, not just on the first one, so the flag is true
        // whenever this screen is in front.
        AppOpenManager.getInstance().showAdOnResume = true;
    }
}
