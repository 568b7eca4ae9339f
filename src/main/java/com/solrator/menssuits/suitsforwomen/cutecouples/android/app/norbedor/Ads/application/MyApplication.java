/*
 * Sets up ads when the application process starts. attachBaseContext installs multidex support
 * when the VM is not multidex capable. onCreate runs initPreferences, which calls super.onCreate,
 * records the install time and restores saved revenue; it then publishes the static instance,
 * excludes the splash and language screens from the app open manager, sets a WebView data
 * directory for secondary processes, calls initAds, and registers a network receiver when offline.
 * initRemoteConfig is a separate static step that prepares and fetches remote config for a given
 * application.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.application;

import tasks.InitTask;

import tasks.IndexedCallable;

import remoteconfig.RemoteConfigProvider;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfigManager;

import components.AppComponents;

import app.dispatch.TaggedHolder;

import admanager.AdManager;
import admanager.AppOpenManager;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import adconfig.AdConfigManager;
import adconfig.AdSettings;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.LanguageActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.SplashActivity;
import com.google.android.gms.tasks.Tasks;

import stats.AdStats;

import ads.interstitial.AdHelper;

import receivers.NetworkReceiver;
import receivers.ReceiverRegistrar;

import java.io.File;
import java.util.ArrayList;

import multidex.MultiDexInstaller;

public class MyApplication extends Application implements Configuration.Provider {

    /**
     * Set in onCreate right after initPreferences, and null before that.
     */
    public static MyApplication instance;
    /**
     * Created only when onCreate finds no internet connection.
     */
    public NetworkReceiver networkReceiver;
    public AdSettings ddAdConfig;
    /**
     * Assigned only by initRemoteConfig.
     */
    public RemoteConfigManager remoteConfig;

    public static void initRemoteConfig(MyApplication myApplication) {
        // Throws NullPointerException at once if myApplication is null; the returned class is
        // discarded.
        myApplication.getClass();
        myApplication.remoteConfig = ((RemoteConfigProvider) AppComponents.getInstance().get(RemoteConfigProvider.class)).getDefaultConfig();
        ConfigSettings settingsBuilder = new ConfigSettings();
        // A zero minimumFetchInterval is set on a builder instance, which is then passed to the
        // ConfigSettings constructor to build the settings handed to the task.
        settingsBuilder.minimumFetchInterval = 0L;
        ConfigSettings settings = new ConfigSettings(settingsBuilder);
        myApplication.remoteConfig.prepare();
        RemoteConfigManager remoteConfig = myApplication.remoteConfig;
        remoteConfig.getClass();
        IndexedCallable task = new IndexedCallable(1, remoteConfig, settings);
        // The task built from remoteConfig and settings runs on remoteConfig's own executor; the
        // returned Task is neither kept nor awaited, so the fetch below starts without waiting for
        // it.
        Tasks.call(remoteConfig.executor, task);
        // The fetch result goes to a TaggedHolder that holds this application.
        myApplication.remoteConfig.fetchConfig().addOnCompleteListener(new TaggedHolder(myApplication, 10));
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context appcontext) {
        super.attachBaseContext(appcontext);
        // Installation runs only when MultiDexInstaller reports the VM is not multidex capable,
        // and it receives the APK path and data directory from the application info.
        if (!MultiDexInstaller.isVmMultidexCapable) {
            ApplicationInfo applicationInfo = null;
            try {
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    // no application info available; installation is skipped
                }
                if (applicationInfo != null) {
                    MultiDexInstaller.install(this, new File(applicationInfo.sourceDir),
                            new File(applicationInfo.dataDir));
                }
            } catch (Exception e) {
                // Any failure, checked or unchecked, is rethrown as a RuntimeException that
                // carries only the original message, and this aborts startup.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    /**
     * Builds a config with both flags true, so AdStats.debugMode ends up true and the app open
     * manager is always registered. This config replaces the one stored by initPreferences.
     */
    public final void initAds() {
        AdSettings ddAdConfig2 = new AdSettings();
        ddAdConfig2.debugMode = false;
        // The test device list stays empty, so InitTask below receives an empty list.
        ddAdConfig2.testDeviceIds = new ArrayList();
        ddAdConfig2.debugMode = true;
        ddAdConfig2.application = this;
        this.ddAdConfig = ddAdConfig2;
        ddAdConfig2.appOpenEnabled = true;
        AdConfigManager.getInstance().getClass();
        AdSettings ddAdConfig3 = this.ddAdConfig;
        if (ddAdConfig3 == null) {
            throw new RuntimeException("cant not set AdConfig null");
        }
        AdStats.debugMode = ddAdConfig3.debugMode;
        AdManager adManager = AdManager.getInstance();
        ArrayList arrayList = (ArrayList) ddAdConfig3.testDeviceIds;
        adManager.getClass();
        // SDK initialization runs on a new background thread. The method does not wait for it, so
        // the flags at the end are set without waiting for that thread.
        new Thread(new InitTask(6, this, arrayList)).start();
        adManager.context = this;
        if (ddAdConfig3.appOpenEnabled) {
            AppOpenManager appOpenManager = AppOpenManager.getInstance();
            // The showing flag is reset before the manager is registered.
            appOpenManager.isShowingAd = false;
            // The config's application is this one, so the manager receives lifecycle callbacks for
            // every activity.
            appOpenManager.application = (Application) ddAdConfig3.application;
            ((Application) ddAdConfig3.application).registerActivityLifecycleCallbacks(appOpenManager);
            // The manager is registered both for per-activity callbacks and as a process lifecycle
            // observer, so it gets events at activity level and at app level.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        }
        // Both flags mean setup has been started, not that the background initialization has
        // finished.
        AdManager.getInstance().initialized = true;
        AdManager.getInstance().ready = true;
    }

    /**
     * Calls super.onCreate, so it must run first in onCreate and only once. It also stores a
     * default config with appOpenEnabled false, which initAds later replaces.
     */
    public final void initPreferences() {
        super.onCreate();
        new ArrayList();
        AdSettings ddAdConfig2 = new AdSettings();
        ddAdConfig2.debugMode = false;
        ddAdConfig2.testDeviceIds = new ArrayList();
        ddAdConfig2.appOpenEnabled = false;
        ddAdConfig2.application = this;
        ddAdConfig = ddAdConfig2;
        // The install time is written only when none is stored yet (read as 0), so later launches
        // keep the first timestamp.
        if (getSharedPreferences("dd_ad_pref", 0).getLong("KEY_INSTALL_TIME", 0) == 0) {
            getSharedPreferences("dd_ad_pref", 0).edit().putLong("KEY_INSTALL_TIME", System.currentTimeMillis()).apply();
        }
        // Restores the accumulated ad revenue from the same preferences file, defaulting to 0.0
        // when none is saved.
        AdStats.totalRevenue = getSharedPreferences("dd_ad_pref", 0).getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0.0f);
    }

    @Override
    public final void onCreate() {
        initPreferences();
        instance = this;
        // Exclusions are added before initAds registers the manager for lifecycle callbacks.
        AppOpenManager.getInstance().excludedActivities.add(SplashActivity.class);
        AppOpenManager.getInstance().excludedActivities.add(LanguageActivity.class);
        AdManager.getInstance().getClass();
        // From API 28, a process other than the main one gets a WebView data directory suffix
        // named after it, because processes may not share one directory. Failures are only logged.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!instance.getPackageName().equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        initAds();
        // The receiver is registered only when there is no connection at startup, and any
        // registration error is swallowed.
        if (!AdHelper.hasInternetConnection(instance)) {
            Context context = instance;
            try {
                networkReceiver = new NetworkReceiver(this, 6);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // From API 33, registration goes through ReceiverRegistrar; earlier versions use
                // the plain registerReceiver.
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverRegistrar.register(context, networkReceiver, intentFilter);
                } else {
                    context.registerReceiver(networkReceiver, intentFilter);
                }
            } catch (Exception unused) {
            }
        }
    }
}
