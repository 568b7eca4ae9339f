/*
 * Home screen of the app. When online at start it checks for an app update, preloads one
 * interstitial and requests the category data. When offline it replaces the content with a
 * no-internet view and listens for connectivity broadcasts until the screen is destroyed. loadData
 * shows a progress overlay and resets the static lists, and setupAdapter later binds categoryList
 * to the RecyclerView and hides that overlay. Permission results carry one of three request codes
 * and open the matching screen once everything except notifications is granted; a refusal shows a
 * settings dialog. showUpdateSnackbar posts an install bar through the shared MessageBarManager.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import melmemex.BaseActivity;
import melmemex.CategoriesResponseListener;
import melmemex.CategoryPermissionCallback;
import melmemex.ActivityHolder;
import melmemex.ConnectivityReceiver;
import melmemex.DialogClickListener;
import melmemex.DialogNoOpListener;
import melmemex.ActionClickListener;
import melmemex.AppHelper;
import melmemex.MainMenuClickListener;
import melmemex.NoOpClickListener;
import melmemex.PermissionDialogListener;
import melmemex.SettingsClickListener;
import melmemex.StickerParamsRequest;
import melmemex.ThemeClickListener;

import adconfig.AdConfigManager;

import ads.interstitial.AdHelper;

import app.gallery.ui.CategoryAdapter;

import binding.ServiceBinder;

import bytestring.AppSettings;

import androidx.core.content.ContextCompat;

import contextholder.ContextModule;

import errors.RequestErrorListener;

import dialogs.CustomDialog;

import listeners.InstallClickListener;
import listeners.SuccessListener;

import logging.UpdateLogger;

import messagebar.ActionClickWrapper;
import messagebar.MessageBar;
import messagebar.MessageBarCallback;
import messagebar.MessageBarRecord;

import messagequeue.MessageBarManager;

import receivers.ReceiverRegistrar;

import updateerrors.UpdateException;

import updater.ListenerRegistry;
import updater.UpdateComponent;
import updater.UpdateManager;
import updater.UpdateManagerFactory;
import updater.UpdateService;
import updater.UpdateTask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

/**
 * Two things are registered from this screen. activityHolder goes to the update manager from
 * checkForAppUpdate until onStop, and networkReceiver goes to the system on the offline path until
 * onDestroy.
 */
public class MainActivity extends BaseActivity {

    public RelativeLayout mainLayout;
    public ImageView moreAppsButton;
    public ImageView playButton;
    public RecyclerView recyclerView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView categoryText;
    public TextView countText;
    public TextView actionText;
    public TextView rateText;
    /**
     * Static, so it outlives this instance. loadData replaces it with a new empty list,
     * setupAdapter hands that same list object to the adapter, and the view-all permission path
     * indexes it with selectedIndex.
     */
    public static ArrayList categoryList;
    public CategoryAdapter adapter;
    public RelativeLayout noInternetLayout;
    public NestedScrollView contentScroll;
    public TextView loadingText;
    public RelativeLayout progressLayout;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public ConnectivityReceiver networkReceiver;

    /**
     * Reset to a new empty list on each loadData call, alongside categoryList.
     */
    public static ArrayList dataList;
    /**
     * Null until checkForAppUpdate runs, which happens only on the online path of onCreate; that
     * is why onStop null-checks it.
     */
    public UpdateManager appUpdateManager;
    /**
     * Must be a valid index into categoryList when the requestCodeViewAll result arrives, because
     * both extras are read with get(selectedIndex) and an out-of-range value throws
     * IndexOutOfBoundsException.
     */
    public int selectedIndex = 0;
    /**
     * Each request code picks the screen that onRequestPermissionsResult opens: 100 opens
     * CreationActivity, 200 opens AllCategoriesActivity and 300 opens ViewAllActivity.
     */
    public final int requestCodeStorage = 100;
    public final int requestCodeAllCategories = 200;
    public final int requestCodeViewAll = 300;

    /**
     * A single listener instance, so the object registered in checkForAppUpdate is the same one
     * onStop unregisters.
     */
    public final ActivityHolder activityHolder = new ActivityHolder(this);

    /**
     * Gets the shared update manager, registers activityHolder with it, then asks for update info
     * for this package. Only a successful answer reaches SuccessListener(this, 8).
     */
    public final void checkForAppUpdate() {
        UpdateComponent component;
        // The component is built lazily, once per process. The factory class lock keeps two racing
        // callers from building two components.
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.component == null) {
                Context applicationContext = getApplicationContext();
                // Prefers the application context so the process-wide component does not keep this
                // activity alive; it falls back to this only when that context is null.
                ContextModule contextModule = new ContextModule(applicationContext == null ? this : applicationContext, 4);
                UpdateManagerFactory.component = new UpdateComponent(contextModule);
            }
            component = UpdateManagerFactory.component;
        }
        // The manager obtained here is kept in appUpdateManager so onStop can unregister from the
        // same instance.
        appUpdateManager = (UpdateManager) component.updateManagerProvider.get();
        ActivityHolder listener = activityHolder;
        // Locks the manager and then its registry, in that order, before the listener list is
        // touched.
        synchronized (appUpdateManager) {
            ListenerRegistry registry = appUpdateManager.listenerRegistry;
            synchronized (registry) {
                registry.logger.log("registerListener");
                if (listener == null) {
                    throw new NullPointerException("Registered Play Core listener should not be null.");
                }
                registry.listeners.add(listener);
                registry.refresh();
            }
        }

        UpdateManager updateManager = appUpdateManager;
        String packageName = updateManager.context.getPackageName();
        UpdateService updateService = updateManager.service;
        ServiceBinder binder = updateService.connection;
        Task updateInfoTask;
        // Without a binder no request can be sent, so the task is failed at once with
        // UpdateException(-9) and the success listener added below never runs.
        if (binder == null) {
            // Update service is not available on this device
            Object[] errorArgs = {-9};
            UpdateLogger logger = UpdateService.logger;
            // Priority 6 is Log.ERROR, so the message is only formatted when that level is
            // loggable for the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                UpdateLogger.format(logger.prefix, "onError(%d)", errorArgs);
            }
            updateInfoTask = Tasks.forException(new UpdateException(-9));
        } else {
            UpdateService.logger.log("requestUpdateInfo(%s)", new Object[]{packageName});
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The inner task carries the package name and the completion source; the outer one is
            // posted to the binder's handler, where the request runs and later completes
            // taskCompletionSource.
            binder.getHandler().post(new UpdateTask(binder, taskCompletionSource, taskCompletionSource, new UpdateTask(updateService, taskCompletionSource, packageName, taskCompletionSource), 2));
            updateInfoTask = taskCompletionSource.getTask();
        }
        // Only a success listener is attached, so a failed task, including the -9 case, reaches
        // nothing here.
        updateInfoTask.addOnSuccessListener(new SuccessListener(this, 8));
    }


    public boolean exitDialogShown = false;
    public boolean adLoaded = false;

    /**
     * Does not call super, so Back alone never closes this screen. With the stored Rate flag set,
     * or once the exit dialog has been shown in this instance, Back opens the rate dialog;
     * otherwise it opens the exit dialog. Example: with Rate false, the first Back shows the exit
     * dialog and the second shows the rate dialog.
     */
    @Override
    public final void onBackPressed() {
        AppSettings.counter = 0;

        if(prefs.getBoolean("Rate", false)){
            showRateDialog();
        }else if(exitDialogShown)
        {
            showRateDialog();
        }else
        {
            // A new exit dialog is built only on the first qualifying Back; later presses in this
            // instance go to the rate dialog instead.
            CustomDialog exitDialog = new CustomDialog(this);
            exitDialog.setContentView((int) R.layout.exit_dialog);

            TextView noExit = exitDialog.findViewById(R.id.no);
            TextView yesExit = exitDialog.findViewById(R.id.yes);
            TextView dialogTitle = exitDialog.findViewById(R.id.tex1);
            TextView dialogMessage = exitDialog.findViewById(R.id.tex2);
            ImageView star1 = exitDialog.findViewById(R.id.star1);
            ImageView star2 = exitDialog.findViewById(R.id.star2);
            ImageView star3 = exitDialog.findViewById(R.id.star3);
            ImageView star4 = exitDialog.findViewById(R.id.star4);
            ImageView star5 = exitDialog.findViewById(R.id.star5);
            ImageView star6 = exitDialog.findViewById(R.id.star6);

            noExit.setSelected(true);
            yesExit.setSelected(true);
            dialogTitle.setSelected(true);
            dialogMessage.setSelected(true);

            // star1 gets no listener. star2 to star5 pass indices 1 to 4 and star6 passes 0, and
            // each listener receives all six views.
            star2.setOnClickListener(new ThemeClickListener(this, star1, star2, star3, star4, star5, star6, 1));
            star3.setOnClickListener(new ThemeClickListener(this, star1, star2, star3, star4, star5, star6, 2));
            star4.setOnClickListener(new ThemeClickListener(this, star1, star2, star3, star4, star5, star6, 3));
            star5.setOnClickListener(new ThemeClickListener(this, star1, star2, star3, star4, star5, star6, 4));
            star6.setOnClickListener(new ThemeClickListener(this, star1, star2, star3, star4, star5, star6, 0));

            // The No button is bound only to the dialog. The Yes button is bound to this activity
            // and the dialog, and both use mode 0.
            noExit.setOnClickListener(new DialogClickListener(exitDialog, 0));
            yesExit.setOnClickListener(new ActionClickListener(this, exitDialog, 0));

            // Set before show, so any later Back in this instance skips straight to the rate
            // dialog.
            exitDialogShown = true;
            exitDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_main);

        // One private preferences file holds the Rate flag that onBackPressed reads; the editor is
        // kept in prefsEditor.
        prefs = getSharedPreferences("Couple Photo Suit Editor", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        mainLayout = findViewById(R.id.activity_main);
        moreAppsButton = findViewById(R.id.more_app);
        playButton = findViewById(R.id.play);


        recyclerView = findViewById(R.id.recycler_view);
        titleText = findViewById(R.id.flower_explode);
        subtitleText = findViewById(R.id.create_your_own);
        categoryText = findViewById(R.id.category_text);
        countText = findViewById(R.id.heading_text);
        actionText = findViewById(R.id.learn_and_create);
        rateText = findViewById(R.id.rate_now);
        noInternetLayout = findViewById(R.id.view_no_internet);
        contentScroll = findViewById(R.id.scroll_content);
        loadingText = findViewById(R.id.loading);
        progressLayout = findViewById(R.id.view_progress);
        rateText.setSelected(true);
        actionText.setSelected(true);
        titleText.setSelected(true);
        subtitleText.setSelected(true);
        categoryText.setSelected(true);
        countText.setSelected(true);
        loadingText.setSelected(true);
        // Setting any click listener makes the overlay clickable, so taps during loading stop at
        // the overlay and do not reach the views beneath it.
        progressLayout.setOnClickListener(new NoOpClickListener());




        // Connectivity is checked only once, here. The online path starts the update check, the ad
        // preload and the data load; the offline path only swaps the views and registers the
        // receiver.
        if(AdHelper.hasInternetConnection(this))
        {
            checkForAppUpdate();
            if (!AdHelper.appOpenResumeAdUnitId.isEmpty()) {
                // The interstitial loads at most once, and only when the ad unit id is non-empty.
                // The load is skipped if an ad is already held or a load was already requested,
                // and loadRequested is set before the call so a repeated onCreate cannot start a
                // second load.
                if ((InterstitialAd) AdHelper.adHolder.target == null && !AdHelper.loadRequested) {
                    AdHelper.loadRequested = true;
                    AdHelper.adHolder = AdConfigManager.getInstance().loadInterstitial(this, AdHelper.appOpenResumeAdUnitId);
                }
            }
            loadData();
        }else
        {
            try {
                // The views are switched before the receiver is registered, so the offline view
                // stays up even if registration throws.
                contentScroll.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);

                // Listen for connectivity changes only once the offline view is shown
                try {
                    networkReceiver = new ConnectivityReceiver(this, 1);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // API 33 and later use the ReceiverRegistrar path; older versions use the
                    // plain registerReceiver overload.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ReceiverRegistrar.register(this, networkReceiver, intentFilter);
                    } else {
                        this.registerReceiver(networkReceiver, intentFilter);
                    }
                }catch (Exception e){
                }
            }catch (Exception e){
                e.getMessage();
            }
        }
        // Indices 0 to 3 pick the action inside the shared MainMenuClickListener. These listeners
        // are set on both the online and the offline path.
        rateText.setOnClickListener(new MainMenuClickListener(this, 0));
        moreAppsButton.setOnClickListener(new MainMenuClickListener(this, 1));
        playButton.setOnClickListener(new MainMenuClickListener(this, 2));
        mainLayout.setOnClickListener(new MainMenuClickListener(this, 3));
    }


    /**
     * Builds a new CategoryAdapter over the current static categoryList, so that list must already
     * be filled. It installs a fresh linear layout manager and hides the progress overlay that
     * loadData showed.
     */
    public static void setupAdapter(MainActivity mainActivity) {
        ArrayList arrayList = categoryList;
        CategoryPermissionCallback listener = new CategoryPermissionCallback(mainActivity);
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        // The adapter shares the list object itself, so it sees whatever categoryList holds.
        categoryAdapter.items = arrayList;
        categoryAdapter.context = mainActivity;
        categoryAdapter.loaderTarget = listener;
        mainActivity.adapter = categoryAdapter;
        mainActivity.recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        mainActivity.recyclerView.setAdapter(mainActivity.adapter);
        mainActivity.progressLayout.setVisibility(View.GONE);
    }


    /**
     * Pairs with the registration in checkForAppUpdate. It is skipped when an offline start left
     * appUpdateManager null.
     */
    @Override
    public final void onStop() {
        UpdateManager updateManager = appUpdateManager;
        if (updateManager != null) {
            updateManager.unregisterListener(activityHolder);
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // The receiver that the offline path registered goes with this screen.
        if (networkReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, for example when registration failed in onCreate; that case is
                // ignored.
                unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        super.onDestroy();
    }


    /**
     * Cleared on every permission result, then filled with only the non-notification permissions
     * that were refused.
     */
    public final ArrayList deniedPermissions = new ArrayList<>();
    /**
     * The Settings button uses SettingsClickListener mode 1, and Cancel uses DialogNoOpListener.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(R.string.permission_title));
        dialogBuilder.setMessage(getResources().getString(R.string.allow_permissions));
        dialogBuilder.setPositiveButton(getResources().getString(R.string.setting), new SettingsClickListener(this, 1));
        dialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new DialogNoOpListener(1));
        dialogBuilder.show();
    }

    /**
     * 0 is PERMISSION_GRANTED; any other result fails the check. An empty array returns true.
     * POST_NOTIFICATIONS is asked for along with the photos but never needed to go on.
     */
    public static boolean hasAllPermissions(MainActivity mainActivity, String[] permissions) {
        for (String permission : permissions) {
            if (!"android.permission.POST_NOTIFICATIONS".equals(permission) && ContextCompat.checkSelfPermission(mainActivity, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: permissions [READ_MEDIA_IMAGES, POST_NOTIFICATIONS] with results [0, -1] leave
     * deniedPermissions empty, so the target screen opens. With results [-1, 0], the image
     * permission is added and the settings dialog shows instead.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        deniedPermissions.clear();
        if (requestCode == requestCodeStorage) {
            // An empty grantResults array counts as a refusal and also shows the settings dialog.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != 0 && !"android.permission.POST_NOTIFICATIONS".equals(permissions[i])) {
                        // Results are matched to permissions by index.
                        deniedPermissions.add(permissions[i]);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    startActivity(new Intent(this, CreationActivity.class));
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    return;
                }
                showPermissionDialog();
                return;
            }
            showPermissionDialog();
        } else if (requestCode == requestCodeAllCategories) {
            if (grantResults.length > 0) {
                for (int i2 = 0; i2 < permissions.length; i2++) {
                    if (grantResults[i2] != 0 && !"android.permission.POST_NOTIFICATIONS".equals(permissions[i2])) {
                        deniedPermissions.add(permissions[i2]);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    startActivity(new Intent(this, AllCategoriesActivity.class));
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    return;
                }
                showPermissionDialog();
                return;
            }
            showPermissionDialog();
        } else if (requestCode == requestCodeViewAll) {
            if (grantResults.length > 0) {
                for (int i3 = 0; i3 < permissions.length; i3++) {
                    if (grantResults[i3] != 0 && !"android.permission.POST_NOTIFICATIONS".equals(permissions[i3])) {
                        deniedPermissions.add(permissions[i3]);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    Intent intent = new Intent(this, ViewAllActivity.class);
                    Bundle bundle = new Bundle();
                    // Both extras read categoryList at selectedIndex, so the list must still hold
                    // that entry when this result arrives.
                    bundle.putSerializable("catMail", ((LoadData.Datum) categoryList.get(selectedIndex)).catArray);
                    intent.putExtras(bundle);
                    intent.putExtra("key", ((LoadData.Datum) categoryList.get(selectedIndex)).catName);
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    return;
                }
                showPermissionDialog();
                return;
            }
            showPermissionDialog();
        }
    }




    /**
     * Rate now gets ActionClickListener mode 1, bound to its own view. Later gets
     * PermissionDialogListener mode 2, bound to its view and the dialog.
     */
    public final void showRateDialog(){
        CustomDialog rateDialog = new CustomDialog(this);
        rateDialog.setContentView((int) R.layout.rate_dialog);

        TextView rateNowText = rateDialog.findViewById(R.id.tv_rate_now);
        TextView laterText = rateDialog.findViewById(R.id.later);
        TextView dialogMessage = rateDialog.findViewById(R.id.create_your_own);

        rateNowText.setSelected(true);
        laterText.setSelected(true);
        dialogMessage.setSelected(true);

        rateNowText.setOnClickListener(new ActionClickListener(this, rateNowText, 1));
        laterText.setOnClickListener(new PermissionDialogListener(this, laterText, rateDialog, 2));

        rateDialog.show();
    }

    /**
     * Shows the progress overlay and replaces both static lists with new empty ones, then queues
     * the request on the worker pool. The reply goes to CategoriesResponseListener and a failure
     * goes to RequestErrorListener(11).
     */
    public final void loadData()
    {
        progressLayout.setVisibility(View.VISIBLE);
        categoryList = new ArrayList();
        dataList = new ArrayList<>();
        AppHelper.createWorkerPool(this).add(new StickerParamsRequest(1, "https://api.example/app/data.php", new CategoriesResponseListener(this), new RequestErrorListener(11), 1));
    }


    /**
     * Finds a host view above main_root, inflates the bar content, sets the message and the
     * Install action, works out the display duration and hands the bar to MessageBarManager.
     */
    public final void showUpdateSnackbar() {
        View rootView = findViewById(R.id.main_root);
        ViewGroup resultView = null;
        View currentView = rootView;

        // Walk up to a CoordinatorLayout, or the content frame, to host the bar
        while (true) {
            if (currentView instanceof CoordinatorLayout) {
                resultView = (ViewGroup) currentView;
                break;
            }
            if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    resultView = (ViewGroup) currentView;
                    break;
                }
                resultView = (ViewGroup) currentView;
            }
            if (currentView != null) {
                ViewParent parent = currentView.getParent();
                if (parent instanceof View) {
                    currentView = (View) parent;
                } else {
                    currentView = null;
                }
            }
            if (currentView == null) {
                break;
            }
        }

        // Happens only when main_root is missing, or when no FrameLayout or CoordinatorLayout
        // exists at or above it.
        if (resultView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = resultView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(MessageBar.contentStyleAttrs);
        // -1 is the default when the theme lacks an attribute. If either attribute is missing, the
        // plain layout is inflated; otherwise the include variant is used.
        int maxInlineActionWidth = styledAttributes.getResourceId(0, -1);
        int snackbarLayoutId = styledAttributes.getResourceId(1, -1);
        styledAttributes.recycle();

        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                (maxInlineActionWidth == -1 || snackbarLayoutId == -1) ? R.layout.layout_snackbar : R.layout.layout_snackbar_include,
                resultView,
                false
        );

        MessageBar snackbar = new MessageBar(context, resultView, contentLayout, contentLayout);
        // Child 0 of the bar's view is the inflated content layout, which supplies both the
        // message view and the action view.
        SnackbarContentLayout customView = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        TextView messageView = customView.getMessageView();
        messageView.setText("New app is ready!");

        // -2 is the value the duration step below passes through unchanged.
        snackbar.duration = -2;

        // InstallClickListener mode 3 runs through ActionClickWrapper, which also holds the bar.
        InstallClickListener actionClickListener = new InstallClickListener(this, 3);

        Button actionButton = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();

        if (TextUtils.isEmpty("Install")) {
            actionButton.setVisibility(View.GONE);
            actionButton.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            snackbar.hasAction = true;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("Install");
            actionButton.setOnClickListener(new ActionClickWrapper(snackbar, actionClickListener));
        }

        int colorPrimary = getResources().getColor(R.color.white);
        Button updateActionButton = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        updateActionButton.setTextColor(colorPrimary);

        MessageBarManager manager = MessageBarManager.getInstance();
        int duration = snackbar.duration;
        // A duration of -2 skips the accessibility adjustment entirely.
        if (duration == -2) {
            duration = -2;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
            // From API 29 the system picks the timeout. Flag 3 covers icons plus text, and 4 adds
            // controls when the bar has an action, so a bar with an action passes 7.
            if (sdkInt >= 29) {
                int includedActionCount = snackbar.hasAction ? 4 : 0;
                duration = accessibilityManager.getRecommendedTimeoutMillis(duration, includedActionCount | 3);
            } else {
                // Below API 29, a bar with an action switches to -2 while touch exploration is on.
                if (snackbar.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
                    duration = -2;
                }
            }
        }

        // Either refresh the bar already shown/queued for this callback or queue a new record
        MessageBarCallback callback = snackbar.managerCallback;
        // Every record change happens under the manager's lock.
        Object lock = manager.lock;
        synchronized (lock) {
            // If this callback's bar is already current, only its duration changes, and its
            // pending timeout messages are removed and rescheduled.
            if (manager.isCurrent(callback)) {
                MessageBarRecord currentRecord = (MessageBarRecord) manager.currentRecord;
                currentRecord.duration = duration;
                ((Handler) manager.handler).removeCallbacksAndMessages(currentRecord);
                manager.scheduleTimeout((MessageBarRecord) manager.currentRecord);
            } else {
                MessageBarRecord nextRecord = (MessageBarRecord) manager.nextRecord;
                boolean isNext = false;
                // A queued record for the same callback is updated in place rather than replaced.
                if (nextRecord != null && callback != null && nextRecord.callback.get() == callback) {
                    isNext = true;
                }
                if (isNext) {
                    ((MessageBarRecord) manager.nextRecord).duration = duration;
                } else {
                    // A new record replaces any queued record that belongs to a different
                    // callback.
                    manager.nextRecord = new MessageBarRecord(duration, callback);
                }
                MessageBarRecord shownRecord = (MessageBarRecord) manager.currentRecord;
                // The current record is cleared and the next one shown at once only when nothing
                // is showing, or when cancelRecord returns false for the current record.
                if (shownRecord == null || !manager.cancelRecord(shownRecord, 4)) {
                    manager.currentRecord = null;
                    manager.showNext();
                }
            }
        }
    }
}
