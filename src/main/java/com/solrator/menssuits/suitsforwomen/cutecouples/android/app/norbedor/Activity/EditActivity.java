package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import androidx.core.content.ContextCompat;

import bytestring.AppSettings;

import melmemex.BaseActivity;
import melmemex.GalleryPickCallback;
import melmemex.StickerJsonCallback;
import melmemex.StickerParamsRequest;
import melmemex.DialogNoOpListener;
import melmemex.EditClickListener;
import melmemex.EditLayoutListener;
import melmemex.ConnectivityReceiver;
import melmemex.EditDialogListener;
import melmemex.AppHelper;
import melmemex.SettingsClickListener;

import admanager.AppOpenManager;
import admanager.AdManager;
import adload.BannerAdListener;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import contracts.PickOrStartContract;
import androidx.recyclerview.widget.RecyclerView;

import adconfig.AdConfigManager;
import adconfig.AdLoadCallback;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.ads.bannerAds.BannerAdView;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Stickerview.StickerView;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.Stickermodel;
import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.interstitial.AdHelper;

import results.ResultDispatcher;
import results.PermissionRequest;

import contracts.PermissionType;

import receivers.ReceiverRegistrar;

import java.util.ArrayList;

/**
 * Editing screen. Several views and bitmaps are static so other screens can read them directly;
 * FilterActivity reads selectedBitmap, for example. Every onCreate overwrites these statics with
 * the newest instance's views.
 */
public class EditActivity extends BaseActivity {


    // Permission request codes
    public final int STORAGE_REQUEST_CODE = 1001;
    /**
     * onRequestPermissionsResult compares incoming codes with these two values. Any other code is
     * ignored, so requests must use exactly these numbers.
     */
    public final int CAMERA_REQUEST_CODE = 1002;

    // List to store permissions that have been denied
    public final ArrayList<String> deniedPermissions = new ArrayList<>();

    // Launcher for gallery permission result
    public final ResultDispatcher galleryPermissionLauncher = (ResultDispatcher) registerForResult(
            new PickOrStartContract(1), new GalleryPickCallback(this,0));

    // Launcher for camera permission result
    public final ResultDispatcher cameraPermissionLauncher = (ResultDispatcher) registerForResult(
            new PickOrStartContract(1), new GalleryPickCallback(this,1));

    // ======= Sticker Views =======

    // Main sticker view
    public  static StickerView stickerViewMain;

    // First and second sticker views
    public static StickerView stickerViewFirst,stickerViewSecond;

    // Image view for preview
    public static ImageView previewImage;

    // ======= Layouts =======

    // Top layout
    public LinearLayout topLayout;

    // Bottom left layout
    public LinearLayout bottomLeftLayout;

    // Bottom right layout
    public LinearLayout bottomRightLayout;

    // Menu layout for options
    public LinearLayout menuLayout;

    // Toolbar layout
    public RelativeLayout toolbarLayout;

    // Edit container layout
    public static RelativeLayout editContainer;

    // ======= Text Views =======

    // Title text
    public TextView titleText;

    // Price text
    public TextView priceText;

    // Option text views
    public TextView textOne;
    public TextView textTwo;

    // Save button text view
    public TextView saveButton;

    // ======= Images & Bitmaps =======

    // Back icon
    public ImageView backIcon;

    // Background bitmap
    public Bitmap backgroundBitmap;

    // Currently selected bitmap
    public static Bitmap selectedBitmap;

    // Path of the selected image
    public static String selectedImagePath;

    // ======= Lists =======

    // RecyclerView for stickers
    public RecyclerView stickerList;

    // RecyclerView for frames
    public RecyclerView frameList;

    // ArrayList to store loaded stickers
    public ArrayList<Stickermodel.Datum> stickers = new ArrayList<>();

    /**
     * Returns false at the first permission not granted (0 is PackageManager.PERMISSION_GRANTED).
     * An empty array returns true. POST_NOTIFICATIONS is asked for along with the photos but never
     * needed to go on.
     */
    public static boolean hasAllPermissions(EditActivity editActivity, String[] strArr) {
        // Throws NullPointerException here if editActivity is null, before any permission is
        // checked.
        editActivity.getClass();
        for (String str : strArr) {
            if (!"android.permission.POST_NOTIFICATIONS".equals(str) && ContextCompat.checkSelfPermission(editActivity, str) != 0) {
                return false;
            }
        }
        return true;
    }

    // Lets other classes run the default back handling of this activity
    public static void callSuperBackPressed(EditActivity editActivity) {
        // Runs the default back handling and skips the dialog in the overridden onBackPressed.
        // This goes through a private helper because a static method cannot call super.
        editActivity.superOnBackPressed();
    }

    public boolean isAdLoaded = false;

    // --- Receiver for internet connectivity changes ---
    public ConnectivityReceiver networkReceiver;

    // ---------------- Variables ---------------- //

    public long lastClickTime = 0;

    /**
     * Never calls super, so back alone never closes the screen. Only the dialog's listeners, or
     * callSuperBackPressed, can leave. Each press builds and shows a new dialog.
     */
    @Override
    public final void onBackPressed() {
        // Hide menu layout when back is pressed
        menuLayout.setVisibility(View.GONE);

        // Create a new Dialog instance
        Dialog dialog = new Dialog(EditActivity.this, R.style.AppThemeGnnn);

        // Allow the dialog to be cancelable
        dialog.setCancelable(true);

        // Set the content view from the layout XML file
        dialog.setContentView(R.layout.dialog_back_msg);

        // Show the dialog on the screen
        dialog.show();

        // Initialize TextViews from the dialog layout
        TextView yesBtn = dialog.findViewById(R.id.tv_yes);         // "Yes" button
        // These lookups must follow setContentView, or the dialog has no such views and they come
        // back null.
        TextView cancelBtn = dialog.findViewById(R.id.tv_cancel);   // "Cancel" button
        TextView title = dialog.findViewById(R.id.tv_heading);     // Dialog title
        TextView descText = dialog.findViewById(R.id.tv_desc);     // Dialog description/message

        // Set the views as selected (used to enable marquee effect for the title)
        yesBtn.setSelected(true);
        cancelBtn.setSelected(true);
        title.setSelected(true);
        descText.setSelected(true);

        // Set click listener for "Yes" button
        yesBtn.setOnClickListener(new EditDialogListener(this, dialog, yesBtn));

        // Set click listener for "Cancel" button
        cancelBtn.setOnClickListener(new EditDialogListener(this, cancelBtn, dialog, 2));
    }
    /**
     * setContentView has to run before the findViewById calls below, or they return null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the layout for this activity from XML
        setContentView(R.layout.activity_edit);

        // Clear any previously cached preview and result bitmaps
        CropActivity.previewBitmap = null;
        CropActivity.resultBitmap = null;

        // Initialize the main container layout for the editing screen
        editContainer = (RelativeLayout) findViewById(R.id.rl_container);

        // Initialize the first sticker view in the editing container
        stickerViewFirst = (StickerView) findViewById(R.id.stickerview1);

        // Initialize the second sticker view in the editing container
        stickerViewSecond = (StickerView) findViewById(R.id.stickerview2);

        // Initialize the ImageView to display the preview of the selected image
        previewImage = (ImageView) findViewById(R.id.img_preview);

        // Initialize the top layout containing menu options
        topLayout = (LinearLayout) findViewById(R.id.ll_top);

        // Initialize the "Save" button
        saveButton = (TextView) findViewById(R.id.tv_save);

        // Initialize the bottom-left layout
        bottomLeftLayout = (LinearLayout) findViewById(R.id.ll_bottom_1);

        // Initialize the bottom-right layout
        bottomRightLayout = (LinearLayout) findViewById(R.id.ll_bottom_4);

        // Initialize the main sticker view for user-added stickers
        stickerViewMain = (StickerView) findViewById(R.id.stickerview);

        // Initialize the back button icon
        backIcon = (ImageView) findViewById(R.id.img_back);

        // Initialize the title text view
        titleText = (TextView) findViewById(R.id.tv_edit_title);

        // Initialize the top toolbar layout
        toolbarLayout = findViewById(R.id.rl_top);

        // Initialize the RecyclerView to show the list of stickers
        stickerList = (RecyclerView) findViewById(R.id.rv_edit);

        // Initialize the RecyclerView to show the list of frames
        frameList = (RecyclerView) findViewById(R.id.rv_frame);

        // Initialize the menu layout containing edit tools
        menuLayout = findViewById(R.id.ll_menu_edit);

        // Initialize the TextView for price display
        priceText = (TextView) findViewById(R.id.tv_title);

        // Initialize the first text option
        textOne = (TextView) findViewById(R.id.tv_edit);

        // Initialize the second text option
        textTwo = (TextView) findViewById(R.id.tv_1);

        // Enable marquee scrolling for the price text
        priceText.setSelected(true);

        // Enable marquee scrolling for the save button text
        saveButton.setSelected(true);

        // Enable marquee scrolling for the first menu option
        textOne.setSelected(true);

        // Enable marquee scrolling for the second menu option
        textTwo.setSelected(true);

        // Enable marquee scrolling for the title
        titleText.setSelected(true);

        // Check if internet connection is available before showing ads
        FrameLayout adLayout = findViewById(R.id.ad_view_container);

        // Stickers are fetched only when a connection is present. Offline, the list stays as the
        // empty one created at field initialisation.
        if (AdHelper.hasInternetConnection(this)) {

            loadStickers();

            // If a banner ad id exists, load the banner
            if (!AdHelper.bannerAdUnitId.isEmpty()) {

                BannerAdView bannerAdView = (BannerAdView) findViewById(R.id.adcontainer);

                String bannerAdId = AdHelper.bannerAdUnitId;

                AppHelper appHelper = new AppHelper(adLayout, 0);

                // Like the other bare getClass calls here, this only throws NullPointerException
                // if the reference is null. Its result is unused.
                bannerAdView.getClass();

                AdConfigManager.getInstance().getClass();

                AdManager adManager = AdManager.getInstance();

                AdLoadCallback adCallback = new AdLoadCallback(appHelper, 0);

                adManager.getClass();

                FrameLayout adContainer = (FrameLayout) findViewById(R.id.shimmer_ad_container);
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.parentShimmer);

                // The shimmer placeholder is shown before the request starts. The BannerAdListener
                // receives both the container and the shimmer so it can swap them once the ad
                // responds.
                shimmerLayout.setVisibility(View.VISIBLE);

                // Start the shimmer animation if it is not running yet
                // Starts the animator only when it exists, is not already running and the drawable
                // has a callback attached. Otherwise it is left as it is.
                shimmerLayout.startShimmer();

                // Any exception while building or loading the banner is printed, and onCreate
                // continues with the rest of the setup.
                try {

                    AdView adView = new AdView(this);
                    adView.setAdUnitId(bannerAdId);
                    adContainer.addView(adView);

                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();

                    display.getMetrics(displayMetrics);

                    // Adaptive banners take the width in dp, so screen pixels are divided by
                    // density. For example, 1080 px at density 3.0 gives 360 dp.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float)displayMetrics.widthPixels) / displayMetrics.density));

                    int height = adSize.getHeight();
                    // Converts the ad height from dp to pixels, rounding to nearest through +0.5f.
                    // For example, 50 dp at density 2.75 gives 137.5 + 0.5, which is 138 px. The
                    // system density is used here, not the window's displayMetrics.
                    shimmerLayout.getLayoutParams().height = (int) (((float) height) * Resources.getSystem().getDisplayMetrics().density + 0.5f);

                    adView.setAdSize(adSize);

                    adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                    adView.setAdListener(new BannerAdListener(adManager, adCallback, adContainer, shimmerLayout, adView, bannerAdId));
                    // The listener is attached before loadAd so no callback from this request is
                    // missed.
                    adView.loadAd(new AdRequest.Builder().build());

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                // Otherwise hide the ad container
                adLayout.setVisibility(View.GONE);
            }

        } else {
            // No connection: hide the ad container
            adLayout.setVisibility(View.GONE);

            // The connectivity receiver is registered only on the offline path. Registration
            // errors are swallowed, so networkReceiver can be set even if registration failed.
            try {
                // ---- Listen for connectivity changes ----
                networkReceiver = new ConnectivityReceiver(this,0);
                IntentFilter filter = new IntentFilter();
                // Manifest-declared receivers stop getting CONNECTIVITY_CHANGE from API 24, but a
                // receiver registered at runtime, like this one, still gets it.
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // From API 33 registration goes through ReceiverRegistrar; receiver export flags
                // exist from that level on. Lower versions use the two-argument registerReceiver.
                if (Build.VERSION.SDK_INT >= 33) {

                    ReceiverRegistrar.register(this, networkReceiver, filter);

                } else {
                    registerReceiver(networkReceiver, filter);
                }
            } catch (Exception unused) {
            }

        }

        // Click listener for the back button
        findViewById(R.id.iv_back).setOnClickListener(new EditClickListener(this,0));

        // Set the preview image to the bitmap stored in AppSettings
        previewImage.setImageBitmap(AppSettings.downloadedBitmap);

        // Add a global layout listener to detect when the view layout changes
        previewImage.getViewTreeObserver().addOnGlobalLayoutListener(new EditLayoutListener());

        // Click listener for the top menu option
        topLayout.setOnClickListener(new EditClickListener(this,1));

        // Click listener for the right bottom menu option
        bottomRightLayout.setOnClickListener(new EditClickListener(this,2));

        // Click listener for the left bottom menu option
        bottomLeftLayout.setOnClickListener(new EditClickListener(this,3));

        // Click listener for the "Save" button
        saveButton.setOnClickListener(new EditClickListener(this,4));

        // Click listener for the editing container
        editContainer.setOnClickListener(new EditClickListener(this,5));

    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The denied list is cleared on every result, so it only ever holds denials from the
        // latest request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Clear previously denied permissions list
        this.deniedPermissions.clear();

        // --- Handle STORAGE permission result ---
        if (requestCode == this.STORAGE_REQUEST_CODE) {
            // An empty grantResults means the request was interrupted or cancelled. That case is
            // treated as a denial and shows the dialog.
            if (grantResults.length > 0) {
                // Loop through all requested permissions
                for (int i = 0; i < permissions.length; i++) {
                    // If permission not granted, add to denied list
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !"android.permission.POST_NOTIFICATIONS".equals(permissions[i])) {
                        // Index i is used in both arrays; the platform delivers permissions and
                        // grantResults with equal lengths.
                        this.deniedPermissions.add(permissions[i]);
                    }
                }

                if (this.deniedPermissions.isEmpty()) {
                    // All permissions granted → launch gallery pick
                    PermissionRequest request = new PermissionRequest();
                    request.permissionType = PermissionType.STORAGE;
                    this.galleryPermissionLauncher.launch(request);
                    // Ads are switched off while the picker is open. onResume turns them back on
                    // when this screen returns.
                    AppOpenManager.getInstance().showAdOnResume = false;
                } else {
                    showPermissionDialog();
                }
            } else {
                showPermissionDialog();
            }
        }

        // --- Handle CAMERA permission result ---
        else if (requestCode == this.CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0) {
                // Loop through all requested permissions
                for (int i = 0; i < permissions.length; i++) {
                    // If permission not granted, add to denied list
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !"android.permission.POST_NOTIFICATIONS".equals(permissions[i])) {
                        this.deniedPermissions.add(permissions[i]);
                    }
                }

                if (this.deniedPermissions.isEmpty()) {
                    // All permissions granted → launch camera pick
                    PermissionRequest request = new PermissionRequest();
                    request.permissionType = PermissionType.STORAGE;
                    this.cameraPermissionLauncher.launch(request);
                    // Same as the gallery path: ads stay off until onResume runs again.
                    AppOpenManager.getInstance().showAdOnResume = false;
                } else {
                    showPermissionDialog();
                }
            } else {
                showPermissionDialog();
            }
        }
    }

    @Override
    public final void onResume() {
        // Pairs with the showAdOnResume = false set before launching a picker. Coming back to this
        // screen always re-enables ads.
        super.onResume();
        // Re-enable ads when the screen is resumed
        AppOpenManager.getInstance().showAdOnResume = true;
    }

    @Override
    public final void onDestroy() {
        // The receiver that the offline path registered goes with this screen.
        if (networkReceiver != null) {
            try {
                unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        super.onDestroy();
    }

    // This method fetches the sticker data from the server
    public final void loadStickers() {
        // Replaces the list instead of clearing it. The request is only queued, so the list is
        // still empty when this method returns.
        stickers = new ArrayList<>(); // Initialize the sticker list

        // Send request using AppHelper worker pool
        AppHelper.createWorkerPool(this).add(new StickerParamsRequest(
                1,
                "https://media.example/photo_blender/photo_blender_sticker.php",
                new StickerJsonCallback(this),
                new AdConfigManager(10),
                0
        ));

        stickers.size();
    }

    /**
     * Used for both storage and camera denials, and always shows the storage title and message.
     * The negative button uses a no-op listener, so it only dismisses the dialog.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.storage_permission_title));
        builder.setMessage(getResources().getString(R.string.storage_permission_message));
        builder.setPositiveButton(getResources().getString(R.string.app_alert_btn_positive), new SettingsClickListener(this,0));
        builder.setNegativeButton(getResources().getString(R.string.app_alert_btn_negative), new DialogNoOpListener(0));
        builder.show();
    }

    /**
     * Lets the static callSuperBackPressed reach Activity's default back behaviour, skipping the
     * dialog override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
