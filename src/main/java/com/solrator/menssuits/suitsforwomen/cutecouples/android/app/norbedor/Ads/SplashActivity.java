/*
 * Startup screen. It applies the saved app language, sets up an edge-to-edge window with a
 * transparent status bar and light status-bar appearance, plays entry animations, and then decides
 * how to go on. With internet it runs an ad-check task on a TaskRunner's executor and hands that
 * task's future to an InitTask on a new thread; without internet it calls openNextScreen at once.
 * loadRemoteConfig starts the startup tracker, fetches remote config with a zero minimum fetch
 * interval, and reports completion to a TaggedHolder. openNextScreen picks MainActivity or
 * LanguageActivity based on a saved flag.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads;

import tasks.IndexedCallable;
import tasks.InitTask;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfigManager;
import remoteconfig.RemoteConfigProvider;

import splashscreen.WindowHelper31;

import windowinsets.TaskRunner;
import windowinsets.WindowHelper26;
import windowinsets.WindowHelper30;
import windowinsets.WindowHelperLegacy;

import components.AppComponents;

import dispatch.AdCheckTask;
import dispatch.StartupTracker;
import app.dispatch.TaggedHolder;

import ads.interstitial.AdHelper;

import callbacks.ActivityHolder;

import callbacks.TaskHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.InsetsController;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.LanguageActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.google.android.gms.tasks.Tasks;

import compat.CompatActivity;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends CompatActivity {

    public SharedPreferences prefs;
    /**
     * Read from "checkkk" in onCreate. True sends openNextScreen to MainActivity and false sends
     * it to LanguageActivity.
     */
    public boolean isChecked;
    public TaskRunner taskRunner;
    public RemoteConfigManager remoteConfig;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public static final int BACK_DISABLED_STATE = 0;
    public StartupTracker countDownTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and before the layout is inflated, so
        // resources loaded for this screen use the saved language. This is the same file and key
        // whose language SettingActivity displays.
        prefs = getSharedPreferences("Couple Photo Suit Editor", MODE_PRIVATE);
        String appLanguage = prefs.getString("language_change", "");
        isChecked = prefs.getBoolean("checkkk", false);
        Locale locale = new Locale(appLanguage);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLayoutDirection(locale);
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new WindowHelper31(this).setup();
        } else {
            new ActivityHolder(this).setup();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int flag_translucent_status = 67108864;
        layoutParams.flags &= ~flag_translucent_status;
        getWindow().setAttributes(layoutParams);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        TaskHolder decorViewHolder = new TaskHolder(decorView);
        InsetsController insetsController;
        // The insets controller is chosen by API level (30 and up, 26 and up, otherwise legacy);
        // all three receive the window and the same decor view holder.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            WindowHelper30 windowHelper30 = new WindowHelper30(window.getInsetsController(), decorViewHolder);
            insetsController = windowHelper30;
            windowHelper30.window = window;
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            insetsController = new WindowHelper26(window, decorViewHolder);
        }else {
            insetsController = new WindowHelperLegacy(window, decorViewHolder);
        }
        insetsController.setLightStatusBars(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // These static ad flags are reset on every splash start, because static fields keep their
        // values from an earlier launch in the same process.
        AdHelper.adLoadInProgress = false;
        AdHelper.loadRequested = false;
        AdHelper.adShown = false;
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        relativeLayout.startAnimation(animation);
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        imageView.startAnimation(animation2);
        // Created before either branch, because loadRemoteConfig starts it without a null check.
        countDownTimer = new StartupTracker(this);
        if (AdHelper.hasInternetConnection(SplashActivity.this)) {
            // The runner's executor field must hold an ExecutorService for the cast below to
            // succeed. InitTask gets the value 3, the runner and the ad-check future, and runs on
            // its own thread, so onCreate returns without waiting for either task.
            TaskRunner initRunner = new TaskRunner(new ActivityHolder(this,25));
            AdCheckTask adCheckTask = new AdCheckTask();
            Future<?> future = ((ExecutorService) initRunner.executor).submit(adCheckTask);
            InitTask initTask = new InitTask(3, initRunner, future);
            new Thread(initTask).start();
        } else {
            // With no connection, no task is started and the next screen opens right away.
            openNextScreen();
        }
    }
    /**
     * The body is empty and super is not called, so the back key does nothing while the splash is
     * showing.
     */
    @Override
    public final void onBackPressed() {
    }

    public final void loadRemoteConfig() {
        countDownTimer.start();
        remoteConfig = ((RemoteConfigProvider)
                AppComponents.getInstance()
                        .get(RemoteConfigProvider.class))
                .getDefaultConfig();

        ConfigSettings settingsBuilder = new ConfigSettings();
        // A minimum fetch interval of 0 puts no wait between fetches. The builder is then copied
        // into a second ConfigSettings, which is what the queued task receives.
        settingsBuilder.minimumFetchInterval = 0L;
        ConfigSettings settings = new ConfigSettings(settingsBuilder);

        // prepare is called before the settings task is queued on the manager's executor and
        // before fetchConfig is started.
        remoteConfig.prepare();
        RemoteConfigManager manager = remoteConfig;
        IndexedCallable fetchTask = new IndexedCallable(1,manager, settings);
        Tasks.call(manager.executor, fetchTask);
        // The fetch's completion, success or failure, is reported to a TaggedHolder that holds
        // this activity and the value 0.
        remoteConfig.fetchConfig().addOnCompleteListener(new TaggedHolder(this,0));
    }
    public final void openNextScreen() {
        Intent intent;
        if (isChecked) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LanguageActivity.class);
        }
        startActivity(intent);
    }
}
