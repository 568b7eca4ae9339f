package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import bytestring.AppSettings;

import melmemex.BaseActivity;
import melmemex.AppHelper;
import melmemex.LanguageClickListener;

import app.gallery.ui.LanguageAdapter;

import admanager.AdManager;
import adload.NativeAdListener;
import adload.NativeAdLoadedListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adconfig.AdConfigManager;
import adconfig.NativeAdCallback;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LanguageModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.interstitial.AdHelper;

import java.util.ArrayList;

import callbacks.TaskHolder;

/**
 * Language picker. The chosen code is stored under "language_change" in the "Couple Photo Suit
 * Editor" preferences. Back navigation depends on AppSettings.languageOpenedFrom.
 */
public class LanguageActivity extends BaseActivity {


    // Title text view for the screen
    public TextView titleText;
    // RecyclerView to display list of languages
    public RecyclerView languageList;
    // SharedPreferences to store user selection
    public SharedPreferences preferences;
    // SharedPreferences Editor to save language preference
    public SharedPreferences.Editor preferencesEditor;
    // List of available languages (custom model)
    public ArrayList<LanguageModel> languages;
    // Currently selected language code (like "en", "hi", etc.)
    public String selectedLanguage;
    // Back navigation button (image)
    public ImageView backButton;
    // Button to apply selected language
    public TextView doneButton;

    @Override
    public final void onBackPressed() {
        // Only languageOpenedFrom == 25 returns to the previous screen. The flag is reset to 0 first so a
        // later opening does not inherit it.
        if (AppSettings.languageOpenedFrom == 25) {
            AppSettings.languageOpenedFrom = 0;
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            // Any other value closes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity();
        }
    }

    // Called when the activity is first created
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the layout for this screen
        setContentView(R.layout.activity_language);

        // Initialize the UI container (RelativeLayout) where ad will be shown
        RelativeLayout adLayout = findViewById(R.id.ll_language);

        // Check if the device is connected to the internet
        if (AdHelper.hasInternetConnection(this)) {

            // Check if the ad ID for the native ad is available
            if (!AdHelper.nativeLanguageAdUnitId.isEmpty()) {

                // Initialize FrameLayout that will hold the native ad view
                FrameLayout adContainer = findViewById(R.id.fl_adplaceholder);

                // Initialize the shimmer container
                FrameLayout shimmerContainer = findViewById(R.id.parentShimmerLayout);

                // Get the config manager
                AdConfigManager adCallback = AdConfigManager.getInstance();

                // Get the native ad ID
                String adId = AdHelper.nativeLanguageAdUnitId;

                // The banner and native ad setup share the same pattern: AdManager, a callback,
                // and listeners that all get the same ad id.
                AppHelper shimmerHandler = new AppHelper(adLayout, 1);

                adCallback.getClass();
                AdManager adManager = AdManager.getInstance();
                NativeAdCallback nativeCallback = new NativeAdCallback(adCallback, shimmerHandler, this, adContainer, shimmerContainer);
                adManager.getClass();

                // Video content in native ads starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();


                // Create an AdLoader for showing the native ad
                AdLoader.Builder builder = new AdLoader.Builder(this, adId);

                // Both listeners get the same manager, callback and ad id, so the success and
                // failure paths report through one NativeAdCallback.
                builder.forNativeAd(new NativeAdLoadedListener(adManager, nativeCallback, this, adId));
                builder.withAdListener(new NativeAdListener(adManager, nativeCallback, this, adId));
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.build();
                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);

            } else {
                // If no ad ID is available, hide the ad layout
                adLayout.setVisibility(View.GONE);
            }

        } else {
            // If no internet connection, hide the ad layout
            adLayout.setVisibility(View.GONE);
        }

        // Initialize UI elements from the layout
        backButton = findViewById(R.id.iv_back);
        languageList = findViewById(R.id.rv_lang);
        doneButton = findViewById(R.id.tv_apply);
        titleText = findViewById(R.id.tv_heading);

        // Set marquee (scrolling effect) for apply button
        doneButton.setSelected(true);
        // Set marquee (scrolling effect) for title text
        titleText.setSelected(true);

        // Create a new list to store supported languages
        languages = new ArrayList<>();

        // Add supported languages manually to the list:
        languages.add(new LanguageModel("English", "en", "English", R.drawable.flag_en));
        // List order is display order. Each code must match the value saved under
        // "language_change", or no row is highlighted.
        languages.add(new LanguageModel("Hindi", "hi", "हिंदी", R.drawable.flag_hi));
        languages.add(new LanguageModel("Spanish", "es", "Español", R.drawable.flag_es));
        languages.add(new LanguageModel("French", "fr", "Français", R.drawable.flag_fr));
        languages.add(new LanguageModel("Chinese", "zh", "中国人", R.drawable.flag_zh));
        languages.add(new LanguageModel("Russian", "ru", "Русский", R.drawable.flag_ru));
        languages.add(new LanguageModel("Portuguese", "pt", "Português", R.drawable.flag_pt));
        // Indonesian uses "in", the legacy code Java Locale and Android resource folders use, not
        // "id".
        languages.add(new LanguageModel("Indonesian", "in", "bahasa Indonesia", R.drawable.flag_in));
        languages.add(new LanguageModel("German", "de", "Deutsch", R.drawable.flag_de));

        // The back button is only shown when the screen was opened with code 25
        if (AppSettings.languageOpenedFrom != 25) {
            // Matches onBackPressed: the back button is visible only in the one case where back
            // returns instead of closing the task.
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }

        // Get access to shared preferences (used to save selected language)
        preferences = getSharedPreferences("Couple Photo Suit Editor", Context.MODE_PRIVATE);
        // Read the previously saved language code (default is empty)
        selectedLanguage = preferences.getString("language_change", "");
        // Open editor to save new language codes
        preferencesEditor = preferences.edit();
        // If no language was saved before
        if (selectedLanguage.equals("")) {
            // Set default language as English
            selectedLanguage = "en";
        }

        // The adapter gets the value as it is now. Later changes to selectedLanguage do not update
        // adapter.selectedCode. If nothing was saved yet, this is "en" because of the default
        // above.
        String finalSelectedLanguage = selectedLanguage;
        // Create a listener for handling language selection
        TaskHolder onSelect = new TaskHolder(this, 28);

        // Create an instance of your custom adapter
        LanguageAdapter languageAdapter = new LanguageAdapter();

        // Pass the current activity to the adapter
        languageAdapter.activity = this;

        // Set the list of supported languages to be displayed
        languageAdapter.languages = languages;

        // Pass a listener to handle user interaction when a language is selected
        languageAdapter.listener = onSelect;

        // Set the currently selected language code so it can be highlighted in the list
        languageAdapter.selectedCode = finalSelectedLanguage;

        // Connect the adapter to the RecyclerView so that the languages are displayed
        languageList.setAdapter(languageAdapter);

        // Set what happens when back button is clicked
        backButton.setOnClickListener(new LanguageClickListener(this, 0));

        // Set what happens when "Apply" button is clicked
        doneButton.setOnClickListener(new LanguageClickListener(this, 1));
    }
}
