/*
 * Gathers many small adapters into one class: each constructor stores a collaborator in target,
 * and each interface method casts target to the one type it needs and forwards to it. A method
 * called on an instance whose target holds another type fails with ClassCastException, so each
 * instance serves only the methods matching what it was built with. Only onComplete reads kind,
 * which picks between a splash-screen handler and an application-level handler; both write the
 * same static AdHelper fields. onEvent(Event) and setInterstitialAd replace target after
 * construction, so their order against other calls matters.
 */
package app.dispatch;

import crashlytics.SettingsProvider;

import adconfig.AdConfigManager;

import ads.interstitial.AdHelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.util.Pools;
import androidx.core.util.Preconditions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import animation.AnimatableValue;
import animation.Keyframe;
import animation.KeyframeAnimation;
import animation.PathKeyframeAnimation;
import animation.PointKeyframeAnimation;

import appcompatmenu.ActionMenuItemClickListener;

import builders.ValuesBuilder;

import checks.Checks;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.SplashActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.application.MyApplication;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.pool.FactoryPools;
import com.facebook.UserSettingsManager;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import coroutines.Flow;

import datastore.CorruptionException;
import datastore.CorruptionHandler;
import datastore.DataStore;
import datastore.PreferencesUpdateStep;

import emojisupport.EmojiEditTextHelperInternal;

import crashlytics.TaskWaiter;
import crashlytics.CommonUtils;
import crashlytics.LogMessageTask;
import crashlytics.CrashlyticsController;
import events.Event;
import crashlytics.CrashlyticsCore;

import imageloading.EngineJob;
import imageloading.EngineJobListener;
import imageloading.ResourceListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlinruntime.ClassReference;
import kotlinruntime.Continuation;
import kotlinruntime.Function1;
import kotlinruntime.Function2;
import kotlinruntime.Reflection;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements OnCompleteListener, inject.Provider, CorruptionHandler, AdViewParentApi, DataStore, crashlytics.AnalyticsEventReceiver, handlers.EventHandler, barcodes.BarcodeWriter, AnimatableValue, injection.Factory, MenuBuilder.Callback, ActionMenuItemClickListener, FactoryPools.Factory {

    /**
     * Read only by onComplete, where 0 means target is a SplashActivity and any other value means
     * a MyApplication; the constructors set it but no other method looks at it.
     */
    public int kind;
    /**
     * Shared by every method; it is null after the (int, boolean) constructor until onEvent(Event)
     * or setInterstitialAd assigns it.
     */
    public Object target;

    // ── constructors ──────────────────────────────────────────────

    public TaggedHolder(int flag, boolean dummy) {
        // target is left null here, so methods that dereference it fail until a setter fills it.
        kind = flag;
    }

    public TaggedHolder(Object obj, int flag) {
        kind = flag;
        target = obj;
    }

    public TaggedHolder(ValuesBuilder src) {
        kind = 6;
        // The values are copied into a new HashMap before wrapping, so later changes to src.values
        // are not seen, and the wrapped map rejects writes.
        target = Collections.unmodifiableMap(new HashMap(src.values));
    }

    /**
     * Flag 16 gets an EAN13Writer, flag 29 an empty ArrayDeque, and any other flag ClockProvider.INSTANCE.
     */
    public TaggedHolder(int flag) {
        kind = flag;
        if (flag != 16) {
            if (flag != 29) {
                target = transport.ClockProvider.INSTANCE;
            } else {
                target = new ArrayDeque();
            }
        } else {
            target = new com.google.zxing.oned.EAN13Writer();
        }
    }

    public TaggedHolder(Context ctx) {
        kind = 8;
        // Passing a null app id makes this the same as the two-argument constructor called with
        // null.
        target = new com.facebook.appevents.AppEventsLogger(ctx, (String) null);
    }

    public TaggedHolder(Context ctx, String appId) {
        kind = 8;
        target = new com.facebook.appevents.AppEventsLogger(ctx, appId);
    }

    public TaggedHolder(records.SevenValues ctx) {
        kind = 23;
        // The File is not checked for existence here; readJsonFile does that on each read.
        target = new File((File) ctx.c, "com.crashlytics.settings.json");
    }

    /**
     * The store must be non-null.
     */
    public TaggedHolder(ViewModelStore owner, ViewModelProvider.Factory factory) {
        kind = 3;
        Checks.checkParameter(owner, "store");
        kind = 3;
        Checks.checkParameter(owner, "store");
        // getViewModel later looks up instances through this provider.
        target = new ViewModelProvider(owner, factory);
    }

    public TaggedHolder(EditText editText) {
        kind = 15;
        Preconditions.checkNotNull(editText, "editText cannot be null");
        target = new EmojiEditTextHelperInternal(editText);
    }

    // ── methods ───────────────────────────────────────────────────

    public static String toEventJson(Bundle bundle, String name) throws JSONException {
        // Each bundle entry becomes one member of "parameters", so a bundle {a=1} with name "x"
        // gives {"name":"x","parameters":{"a":1}}; an empty bundle gives an empty "parameters"
        // object.
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        for (String k : bundle.keySet()) {
            params.put(k, bundle.get(k));
        }
        json.put("name", name);
        json.put("parameters", params);
        return json.toString();
    }

    /**
     * Does nothing until onEvent(Event) has set target. A JSONException drops the event silently.
     */
    @Override
    public void onEvent(Bundle bundle, String name) {
        Event p = (Event) target;
        if (p != null) {
            try {
                String s = "$A$:" + toEventJson(bundle, name);
                CrashlyticsCore r = p.core;
                // This is milliseconds elapsed since r.startTime, not the current wall-clock time.
                long defaultSampleRateMs = System.currentTimeMillis() - r.startTime;
                CrashlyticsController o = r.controller;
                // getClass() throws NullPointerException here if the controller is null, before
                // any task is built.
                o.getClass();
                LogMessageTask m = new LogMessageTask(o, defaultSampleRateMs, s);
                // The message is only queued on the controller's worker, so onEvent returns
                // without waiting for it to be written, unlike recordUncaughtException.
                o.worker.submit(m);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * The list must be non-empty, because only the first element's isStatic() chooses the result
     * type.
     */
    @Override
    public KeyframeAnimation createAnimation() {
        List list = (List) target;
        if (((Keyframe) list.get(0)).isStatic()) {
            return new PointKeyframeAnimation(1, list);
        }
        return new PathKeyframeAnimation(list);
    }

    @Override
    public void onEvent(Event del) {
        // Stores the object that onEvent(Bundle, String) reads; a later call replaces it.
        target = del;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * ActionMenuView keeps its item listener to itself (no public getter), so the click is not
     * consumed here.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public Object handleCorruption(CorruptionException error) {
        // Whatever the function returns becomes the result, and an exception it throws propagates
        // to the caller.
        return ((Function1) target).invoke(error);
    }

    @Override
    public List getKeyframes() {
        // The same list object is returned, not a copy, so changes made through it also affect
        // createAnimation and isStatic.
        return (List) target;
    }

    @Override
    public Object updateData(Function2 transform, Continuation cont) {
        // The transform is wrapped in a PreferencesUpdateStep with a null second argument and the
        // update is delegated to the wrapped store, passing the same continuation.
        PreferencesUpdateStep step = new PreferencesUpdateStep(transform, null);
        return ((DataStore) target).updateData(step, cont);
    }

    // Builds the scheduler configuration for every priority.
    @Override
    public Object get() {
        // The clock b must be non-null. Every Priority value needs an entry, otherwise
        // IllegalStateException is thrown, so a new priority value needs a line here too.
        transport.Clock b = (transport.Clock) ((inject.Provider) target).get();
        // Three entries are filled: DEFAULT with 30000 and 86400000, HIGHEST with 1000 and
        // 86400000, and VERY_LOW with 86400000, 86400000 and only the DEVICE_IDLE flag.
        HashMap hashMap = new HashMap();
        transport.Priority dVar = transport.Priority.DEFAULT;
        Set flags = Collections.emptySet();
        if (flags != null) {
            hashMap.put(dVar, new transport.ConfigValue(30000L, 86400000L, flags));
            transport.Priority dVar2 = transport.Priority.HIGHEST;
            Set flags2 = Collections.emptySet();
            if (flags2 != null) {
                hashMap.put(dVar2, new transport.ConfigValue(1000L, 86400000L, flags2));
                transport.Priority dVar3 = transport.Priority.VERY_LOW;
                if (((Set) Collections.emptySet()) != null) {
                    hashMap.put(dVar3, new transport.ConfigValue(86400000L, 86400000L,
                            Collections.unmodifiableSet(new HashSet(Arrays.asList(transport.Flag.DEVICE_IDLE)))));
                    if (b != null) {
                        // The map's key count is compared with the number of Priority constants;
                        // with exactly three constants, 3 < 3 is false and the config is built.
                        if (!(hashMap.keySet().size() < transport.Priority.values().length)) {
                            new HashMap();
                            return new transport.SchedulerConfig(b, hashMap);
                        }
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                    throw new NullPointerException("missing required property: clock");
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }

    @Override
    public Flow getData() {
        // The flow comes straight from the wrapped store.
        return ((DataStore) target).getData();
    }

    @Override
    public Object create() {
        // The seven record fields go in order to four executors, a job listener, a resource
        // listener and a pool; each call builds a new EngineJob from them.
        records.SevenValues c = (records.SevenValues) target;
        return new EngineJob(
                (GlideExecutor) c.a,
                (GlideExecutor) c.b,
                (GlideExecutor) c.c,
                (GlideExecutor) c.d,
                (EngineJobListener) c.e,
                (ResourceListener) c.f,
                (Pools.Pool) c.g
        );
    }

    @Override
    public boolean isStatic() {
        List list = (List) target;
        // True only for a single-element list whose element's isStatic() is true.
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // ActionMenuView keeps its mode-change callback to itself (no public getter): nothing to tell.
    }

    /**
     * Writing, finishing with finish() and flushing must all happen before the buffer is read. If an
     * IOException occurs, whatever was written so far is returned, possibly "".
     */
    public String serialize(Object obj) {
        StringWriter sw = new StringWriter();
        try {
            encoders.JsonEncoderConfig c = (encoders.JsonEncoderConfig) target;
            // A fresh encoder context is built for every call from the config's encoder maps,
            // fallback encoder and null-handling flag, so calls share no writer state.
            encoders.JsonEncoderContext e = new encoders.JsonEncoderContext(sw, c.objectEncoders, c.valueEncoders, c.fallbackEncoder, c.ignoreNullValues);
            e.write(obj);
            e.finish();
            e.jsonWriter.flush();
        } catch (IOException ignored) {
        }
        return sw.toString();
    }

    /**
     * For a class com.x.Foo the key is
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.Foo". Primitive arrays take the
     * ClassReference.classFqNames name plus "Array", and other arrays use "kotlin.Array".
     */
    public ViewModel getViewModel(Class cls) {
        String str;
        ClassReference classRef = Reflection.getOrCreateKotlinClass(cls);
        Class cls1 = classRef.jClass;
        Checks.checkParameter(cls1, "jClass");
        // Anonymous and local classes leave str null and so end in the IllegalArgumentException
        // below.
        if (!cls1.isAnonymousClass() && !cls1.isLocalClass()) {
            if (cls1.isArray()) {
                Class componentType = cls1.getComponentType();
                if (componentType.isPrimitive()) {
                    String concat = (String) ClassReference.classFqNames.get(componentType.getName());
                    if (concat != null) {
                        str = concat.concat("Array");
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "kotlin.Array";
                }
            } else {
                // For a non-array class, a name found in classFqNames is used first; otherwise the
                // canonical Java name is used.
                str = (String) ClassReference.classFqNames.get(cls1.getName());
                if (str == null) {
                    str = cls1.getCanonicalName();
                }
            }
        } else {
            str = null;
        }
        if (str != null) {
            String str2 = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str);
            // Because the key comes from the class name, repeated calls for the same class get the
            // instance kept in the store, and different classes never share one.
            return ((ViewModelProvider) target).get(str2, classRef.jClass);
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    public void logFacebookEvent(Bundle bundle, String name) {
        // The event is dropped when UserSettingsManager.getAutoLogAppEventsEnabled() is false.
        if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
            ((com.facebook.appevents.AppEventsLogger) target).logEvent(bundle, name);
        }
    }

    public void recordUncaughtException(SettingsProvider settings, Thread thread, Throwable t) {
        CrashlyticsController o = (CrashlyticsController) target;
        // Holding the controller's monitor makes concurrent calls on the same controller record
        // one after another.
        synchronized (o) {
            Objects.toString(t);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // Unlike onEvent(Bundle, String), this timestamp is wall-clock time, not time elapsed
            // since start.
            long default_sample_rate = System.currentTimeMillis();
            Task task = o.worker.submitTask(new crashlytics.UncaughtExceptionTask(o, default_sample_rate, t, thread, settings));
            try {
                // TaskWaiter.await is called while the lock is still held; any exception from it
                // is ignored so the handler returns normally.
                TaskWaiter.await(task);
            } catch (Exception ignored) {
            }
        }
    }

    // UPC-A is encoded as EAN-13 with a leading zero.
    @Override
    public com.google.zxing.common.BitMatrix encode(String contents, int format, EnumMap hints) {
        // Only format 15 is accepted. The contents get a leading "0" and are encoded as EAN-13,
        // so "012345678905" becomes "0012345678905", 13 digits.
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(barcodes.BarcodeFormatNames.name(format)));
        }
        com.google.zxing.oned.EAN13Writer w = (com.google.zxing.oned.EAN13Writer) target;
        return w.encode("0" + contents, com.google.zxing.BarcodeFormat.EAN_13, 0, 0, hints);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AdView.access$001((AdView) target, newConfig);
    }

    public JSONObject readJsonFile() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        JSONObject settingsJson = null;
        try {
            // A missing file gives null; unreadable content or invalid JSON also gives null, since
            // every exception is caught before settingsJson is assigned.
            File file = (File) target;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                String fileToString = CommonUtils.streamToString(fileInputStream);
                settingsJson = new JSONObject(fileToString);
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2);
                settingsJson = null;
            }
        } catch (Exception ignored) {
        } finally {
            // Runs on every path, so closeQuietly gets null when the file did not exist and the
            // stream was never opened.
            CommonUtils.closeQuietly(fileInputStream);
        }
        return settingsJson;
    }

    public void setInterstitialAd(InterstitialAd ad) {
        // Overwrites target, so methods that cast target to another type fail on this instance
        // afterwards.
        target = ad;
    }

    // Applies the fetched remote config values to the ad settings.
    @Override
    public void onComplete(Task task) {
        // Both branches leave AdHelper untouched when the fetch failed; they differ in what
        // happens after the values are applied.
        switch (this.kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // In the splash branch a failed fetch does nothing at all: the timer is not
                // cancelled and openNextScreen is not called here.
                if (task.isSuccessful()) {
                    // With no active values, every ad unit id is blanked and loading is turned off
                    // before the app moves on.
                    if (!splashActivity.remoteConfig.hasActiveValues()) {
                        AdHelper.appOpenResumeAdUnitId = "";
                        AdHelper.interstitialAdUnitId = "";
                        AdHelper.bannerAdUnitId = "";
                        AdHelper.nativeLanguageAdUnitId = "";
                        AdHelper.adLoadInProgress = false;
                        CountDownTimer countDownTimer = splashActivity.countDownTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        splashActivity.openNextScreen();
                        return;
                    }
                    String rem = splashActivity.remoteConfig.getString("Ads_Redirect");
                    AdHelper.redirectPackageName = rem;
                    if (!rem.isEmpty()) {
                        // Redirect to another app: launch it if installed, otherwise open its store page.
                        AdHelper.appOpenResumeAdUnitId = "";
                        AdHelper.interstitialAdUnitId = "";
                        AdHelper.bannerAdUnitId = "";
                        AdHelper.nativeLanguageAdUnitId = "";
                        AdHelper.adLoadInProgress = false;
                        String adUnitId = AdHelper.redirectPackageName;
                        PackageManager pm = splashActivity.getPackageManager();
                        Intent launchIntent = pm.getLaunchIntentForPackage(adUnitId);
                        // A launch intent alone does not count: the app is treated as installed
                        // only if at least one activity resolves it with MATCH_DEFAULT_ONLY.
                        boolean appInstalled = false;
                        if (launchIntent != null) {
                            int flags = PackageManager.MATCH_DEFAULT_ONLY;
                            List resolveInfos = pm.queryIntentActivities(launchIntent, flags);
                            appInstalled = !resolveInfos.isEmpty();
                        }
                        if (appInstalled) {
                            Intent launchPkgIntent = splashActivity.getPackageManager().getLaunchIntentForPackage(AdHelper.redirectPackageName);
                            splashActivity.startActivity(launchPkgIntent);
                            splashActivity.finish();
                            return;
                        }
                        // The store page is opened by appending the redirect package name as the
                        // id query parameter; the splash activity then finishes.
                        Intent browserIntent = new Intent("android.intent.action.VIEW");
                        String url = "https://play.google.com/store/apps/details?id=" + AdHelper.redirectPackageName;
                        Intent finalBrowserIntent = browserIntent.setData(Uri.parse(url));
                        splashActivity.startActivity(finalBrowserIntent);
                        splashActivity.finish();
                        return;
                    }
                    AdHelper.appOpenResumeAdUnitId = splashActivity.remoteConfig.getString("Appopen_Resume");
                    AdHelper.interstitialAdUnitId = splashActivity.remoteConfig.getString("Interstitial_All");
                    AdHelper.bannerAdUnitId = splashActivity.remoteConfig.getString("Banner_All");
                    AdHelper.nativeLanguageAdUnitId = splashActivity.remoteConfig.getString("Native_Language");
                    String av = splashActivity.remoteConfig.getString("Ads_first_click_inter");
                    // An empty or non-numeric click setting leaves the counters from there on as they
                    // were, and the launch goes on.
                    try {
                        // With Ads_first_click_inter "2" and Ads_click "5" this gives
                        // minIntervalFlag 2, showThreshold 5 and showCount 3; if only the first
                        // value parses, only minIntervalFlag changes.
                        AdHelper.minIntervalFlag = Integer.parseInt(av);
                        av = splashActivity.remoteConfig.getString("Ads_click");
                        av = String.valueOf(Integer.parseInt(av));
                        AdHelper.showThreshold = Integer.parseInt(av);
                        AdHelper.showCount = Integer.parseInt(av) - AdHelper.minIntervalFlag;
                    } catch (NumberFormatException ignored) {
                    }
                    AdHelper.adLoadInProgress = true;
                    // The static loadRequested flag stops a second successful callback, from
                    // either branch, from starting another interstitial load while it stays true.
                    if (!AdHelper.loadRequested) {
                        AdHelper.loadRequested = true;
                        AdConfigManager mgr = AdConfigManager.getInstance();
                        String key = AdHelper.interstitialAdUnitId;
                        mgr.getClass();
                        AdHelper.adHolder = AdConfigManager.loadInterstitial(splashActivity, key);
                    }
                    CountDownTimer countDownTimer = splashActivity.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    splashActivity.openNextScreen();
                }
                break;
            default:
                // In the application branch a failed fetch likewise leaves every AdHelper field as
                // it was.
                if (!task.isSuccessful()) {
                    break;
                }
                MyApplication app = (MyApplication) this.target;
                if (app.remoteConfig.hasActiveValues()) {
                    AdHelper.redirectPackageName = app.remoteConfig.getString("Ads_Redirect");
                    // Unlike the splash branch, a redirect here only blanks the ids and turns
                    // loading off; no activity is started.
                    if (!AdHelper.redirectPackageName.isEmpty()) {
                        AdHelper.appOpenResumeAdUnitId = "";
                        AdHelper.interstitialAdUnitId = "";
                        AdHelper.bannerAdUnitId = "";
                        AdHelper.nativeLanguageAdUnitId = "";
                        AdHelper.adLoadInProgress = false;
                    } else {
                        AdHelper.appOpenResumeAdUnitId = app.remoteConfig.getString("Appopen_Resume");
                        AdHelper.interstitialAdUnitId = app.remoteConfig.getString("Interstitial_All");
                        AdHelper.bannerAdUnitId = app.remoteConfig.getString("Banner_All");
                        AdHelper.nativeLanguageAdUnitId = app.remoteConfig.getString("Native_Language");
                        String firstClickInter = app.remoteConfig.getString("Ads_first_click_inter");
                        try {
                            AdHelper.minIntervalFlag = Integer.parseInt(firstClickInter);
                            firstClickInter = app.remoteConfig.getString("Ads_click");
                            firstClickInter = String.valueOf(Integer.parseInt(firstClickInter));
                            AdHelper.showThreshold = Integer.parseInt(firstClickInter);
                            AdHelper.showCount = Integer.parseInt(firstClickInter) - AdHelper.minIntervalFlag;
                        } catch (NumberFormatException ignored) {
                        }
                        AdHelper.adLoadInProgress = true;
                        // initAds runs after the ad unit ids have been assigned, and only when no
                        // redirect is set.
                        app.initAds();
                        if (!AdHelper.loadRequested) {
                            AdHelper.loadRequested = true;
                            AdConfigManager mgr = AdConfigManager.getInstance();
                            String key = AdHelper.interstitialAdUnitId;
                            mgr.getClass();
                            AdHelper.adHolder = AdConfigManager.loadInterstitial(app, key);
                        }
                    }
                } else {
                    // No active values: the ids are blanked and loading is turned off, as in the
                    // splash branch, but without any navigation.
                    AdHelper.appOpenResumeAdUnitId = "";
                    AdHelper.interstitialAdUnitId = "";
                    AdHelper.bannerAdUnitId = "";
                    AdHelper.nativeLanguageAdUnitId = "";
                    AdHelper.adLoadInProgress = false;
                }
        }
    }
}
