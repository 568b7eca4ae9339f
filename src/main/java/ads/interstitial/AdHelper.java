/*
 * Decides whether to show a preloaded Google Mobile Ads interstitial for the calling activity, and
 * also holds URI-to-path and connectivity helpers. showInterstitialAd first checks for a validated
 * network and then reads the shared static adHolder. With no ad in the holder, it starts a single
 * load through AdConfigManager and releases the caller at once. With an ad, it checks a
 * per-ad-unit count in SharedPreferences that is reset daily, then process and activity lifecycle
 * state, and either shows the ad or hands control back through AdShowListener. All state is static
 * and shared by every caller, and adShown and loadRequested gate repeat shows and loads.
 * getFilePathFromUri resolves document, content and file URIs to paths, reading provider rows
 * through queryDataColumn.
 */
package ads.interstitial;

import callbacks.ActivityHolder;

import melmemex.AppHelper;

import app.dispatch.TaggedHolder;

import admanager.AdManager;
import admanager.InterstitialContentCallback;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import adconfig.AdShowListener;
import adconfig.AdConfigManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import melmemex.BaseActivity;

public abstract class AdHelper {
    public static boolean adLoadInProgress;
    /**
     * While TRUE, showInterstitialAd attempts no load or show, leaves showCount unchanged and only
     * finishes the callback.
     */
    public static Boolean adShown;
    /**
     * Set when the first load is started, so later calls that find an empty holder do not start
     * another load.
     */
    public static boolean loadRequested;
    /**
     * The loaded interstitial sits in target, and a null target means no ad is ready; the result
     * of AdConfigManager.loadInterstitial replaces it.
     */
    public static TaggedHolder adHolder;
    public static int minIntervalFlag;
    /**
     * Incremented by calls that find no ad, or an empty ad unit id while no ad is on screen; a
     * show attempt sets it to showThreshold and then adds one.
     */
    public static int showCount;
    public static int showThreshold;
    public static String redirectPackageName;
    public static String appOpenResumeAdUnitId;
    public static String bannerAdUnitId;
    public static String interstitialAdUnitId;
    public static String nativeLanguageAdUnitId;

    static {
        adShown = Boolean.FALSE;
        loadRequested = false;
        adHolder = new TaggedHolder(5, false);
        minIntervalFlag = 1;
        showCount = 3;
        showThreshold = 3;
        redirectPackageName = "";
        appOpenResumeAdUnitId = "";
        bannerAdUnitId = "";
        interstitialAdUnitId = "";
        nativeLanguageAdUnitId = "";
    }

    /**
     * Each path either calls interstitialCallback.onAdFinished directly or passes it, wrapped in
     * an AppHelper, to AdShowListener, whose proceed, beforeShow and onAdFailedToShow decide how
     * the caller resumes; the show path requires context to be a BaseActivity.
     */
    public static void showInterstitialAd(Activity context, String adUnitId, ActivityHolder interstitialCallback) {

        // Offline calls skip both loading and showing and release the caller straight away.
        if (!hasInternetConnection(context)) {
            interstitialCallback.onAdFinished();
            return;
        }

        if (!adShown.booleanValue() && !adUnitId.isEmpty()) {
            TaggedHolder taggedHolder = adHolder;
            InterstitialAd loadedAd = (InterstitialAd) taggedHolder.target;
            if (loadedAd != null) {
                AdConfigManager configManager = AdConfigManager.getInstance();
                TaggedHolder currentHolder = adHolder;
                AppHelper appHelper = new AppHelper(interstitialCallback, 2);
                configManager.getClass();
                // Re-checks the holder before use; with no ad, the AppHelper wrapper reports to
                // the caller that none is available.
                if (currentHolder == null || (currentHolder.target == null)) {
                    appHelper.onAdNotAvailable();
                    return;
                }

                AdShowListener adLoadCallback = new AdShowListener(appHelper, context, currentHolder);
                InterstitialAd interstitialAd = (InterstitialAd) currentHolder.target;
                AdManager manager = AdManager.getInstance();
                manager.getClass();
                showCount = showThreshold;

                // Per-ad-unit counters in setting_admod.pref are reset once a day
                if (context.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false)) {
                    long firstTimeDeadline = context.getSharedPreferences("setting_admod.pref", 0).getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                    // 86400000 ms is 24 hours, so a KEY_FIRST_TIME stored 25 hours ago clears
                    // every counter in the file and restarts the window from now. A missing key
                    // defaults to the current time, so the elapsed time is near zero and nothing
                    // is cleared.
                    if (System.currentTimeMillis() - firstTimeDeadline >= 86400000) {
                        context.getSharedPreferences("setting_admod.pref", 0).edit().clear().apply();
                        context.getSharedPreferences("setting_admod.pref", 0).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    }
                } else {
                    // On the first run, starts the 24-hour window and marks the app as opened, so
                    // later calls take the branch above.
                    context.getSharedPreferences("setting_admod.pref", 0).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    context.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", true).apply();
                }

                if (interstitialAd == null) {
                    adLoadCallback.proceed();
                    return;
                }

                // Installed before any show, so this ad's full-screen events reach the AdManager
                // and the listener.
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(manager, adLoadCallback, context, interstitialAd));

                String adUnitIdLocal = interstitialAd.getAdUnitId();
                // The count is keyed by the ad's own unit id in setting_admod.pref; at 100 or more
                // the ad is skipped until the daily reset clears the file.
                if (context.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitIdLocal, 0) >= 100) {
                    adLoadCallback.proceed();
                    return;
                }

                showCount++;
                if (showCount <= showThreshold) {
                    adLoadCallback.proceed();
                    return;
                }

                // Only show while the app process is in the foreground
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) {
                    // The caller is released without the ad.
                    adLoadCallback.proceed();
                    return;
                }

                // If the listener's pre-show step throws, the caller is released without the ad;
                // if that release also throws, the trace is printed and execution continues to the
                // show below.
                try {
                    adLoadCallback.beforeShow();
                } catch (Exception e) {
                    try {
                        adLoadCallback.proceed();
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                // The context must be a BaseActivity because its lifecycleRegistry decides whether
                // to show; any other Activity fails this cast with a ClassCastException.
                BaseActivity activity = (BaseActivity) context;
                LifecycleRegistry lifecycle = activity.lifecycleRegistry;
                // A resumed activity shows the ad now; a paused or stopped one reports a show
                // failure with error code 0 to the listener instead.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    if (manager.suppressed) {
                        adLoadCallback.proceed();
                    }
                    lifecycle.getCurrentState().name();
                    ProcessLifecycleOwner.get().getLifecycle().getCurrentState().name();
                    interstitialAd.show(context);
                } else {
                    adLoadCallback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "aaaaa"));
                }

            } else {
                // With no ad in the holder, the call is counted, at most one load is started, and
                // the caller is released without waiting for the ad.
                showCount++;
                if (!loadRequested && loadedAd == null) {
                    taggedHolder.getClass();
                    loadRequested = true;
                    AdConfigManager.getInstance().getClass();
                    // The returned holder replaces the shared one, so later calls read its target.
                    adHolder = AdConfigManager.loadInterstitial(context, adUnitId);
                }
                interstitialCallback.onAdFinished();
            }
        } else {
            // An ad already on screen leaves showCount as it is; an empty ad unit id still counts
            // the call.
            if (!adShown.booleanValue()) {
                showCount++;
            }
            interstitialCallback.onAdFinished();
        }
    }

    /**
     * Ready unless an interstitial is on screen or the activity is finishing; with no ad the
     * caller goes on at once.
     */
    public static boolean isReady(Activity activity) {
        return !adShown.booleanValue() && !activity.isFinishing();
    }

    /**
     * Reads the _data column of the first matching row, or returns null when the provider gives no
     * cursor or no rows. The cursor is closed on every path, including when the query or read
     * throws, and the exception is then rethrown.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                String result = cursor.getString(columnIndex);
                cursor.close();
                return result;
            }
            if (cursor == null) {
                return null;
            }
            cursor.close();
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Document URIs from other authorities, non-primary storage volumes, unknown media types and
     * other schemes all give null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // An id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
                // giving the external storage root plus "/DCIM/a.jpg"; any other volume name
                // returns null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id holds the path itself; any other id that is not a number
                // returns null.
                String documentId = DocumentsContract.getDocumentId(uri);
                if (documentId.startsWith("raw:")) {
                    return documentId.substring(4);
                }
                if (!documentId.matches("\\d+")) {
                    return null;
                }
                Uri lastConfiguredTimestamp = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                return queryDataColumn(context, lastConfiguredTimestamp, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // An id such as "image:17" picks the images table and queries the row with _id 17.
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String type = split2[0];
                Uri configProtoBytes = null;
                if ("image".equals(type)) {
                    configProtoBytes = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    configProtoBytes = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    configProtoBytes = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                return queryDataColumn(context, configProtoBytes, "_id=?", new String[]{split2[1]});
            }
        } else {
            // Non-document content URIs read _data straight from their provider; file URIs already
            // carry the path.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return queryDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * True only for an active network the platform has validated (capability 16 is
     * NET_CAPABILITY_VALIDATED); a missing ConnectivityManager, active network or capability set
     * each gives false.
     */
    public static boolean hasInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                return networkCapabilities != null && networkCapabilities.hasCapability(16);
            }
            return false;
        }
        return false;
    }

    /**
     * Uses the older NetworkInfo check, which is also true while the network is still connecting
     * and does not require validation.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
