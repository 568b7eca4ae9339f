/*
 * Result screen for a saved picture. It reads the path from AppSettings.savedImagePath, shows the
 * path as text and loads it with Glide into the preview, then wires the home, share-more, preview
 * and download buttons. For three share targets it checks once, by package name, whether the app
 * is installed and passes that flag to ShareClickListener. shareImage wraps the image file in a
 * FileProvider content URI and sends it with a SEND intent to one package, then clears the
 * AppOpenManager showAdOnResume flag, which onResume sets again.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity;

import melmemex.BaseActivity;
import melmemex.SaveImageClickListener;
import melmemex.ShareClickListener;

import admanager.AppOpenManager;

import bytestring.AppSettings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

import java.io.File;

@SuppressLint({"WrongConstant"})
public class SaveImageActivity extends BaseActivity {

    public TextView titleText;
    public ImageView downloadButton;
    public ImageView previewImage;
    public ImageView logoImage;
    public ImageView decorImageOne;
    public ImageView decorImageTwo;
    public TextView headerText;
    public TextView footerText;
    public LinearLayout whatsappButton;
    public LinearLayout facebookButton;
    public LinearLayout instagramButton;
    public LinearLayout shareMoreButton;
    public String imagePath;
    public Uri imageUri;
    public long savedTimestamp = 0L;


    // Adds the right_in and left_out transition on top of the default Back handling.
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_save_image);

        titleText = findViewById(R.id.download_path);
        downloadButton = findViewById(R.id.iv_download);
        previewImage = findViewById(R.id.image_preview);
        logoImage = findViewById(R.id.logo);
        headerText = findViewById(R.id.heading_text);
        footerText = findViewById(R.id.text_1);
        whatsappButton = findViewById(R.id.ll_whatsapp);
        facebookButton = findViewById(R.id.ll_facebook);
        instagramButton = findViewById(R.id.ll_insta);
        shareMoreButton = findViewById(R.id.ll_more);
        headerText.setSelected(true);
        footerText.setSelected(true);

        // Read only once, in onCreate; a path set later does not refresh this screen.
        imagePath = AppSettings.savedImagePath;
        titleText.setSelected(true);
        titleText.setText(imagePath);
        Glide.with(this).load(imagePath).into(previewImage);
        findViewById(R.id.whatsapp_text).setSelected(true);
        findViewById(R.id.fb_text).setSelected(true);
        findViewById(R.id.insta_text).setSelected(true);
        findViewById(R.id.more_text).setSelected(true);

        findViewById(R.id.iv_home).setOnClickListener(new SaveImageClickListener(this, 0));

        boolean isWhatsAppInstalled;
        // getApplicationInfo throws NameNotFoundException when the package is absent, and that
        // exception is the installed test. The result stays fixed for the life of the screen.
        try {
            getPackageManager().getApplicationInfo("com.whatsapp", 0);
            isWhatsAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isWhatsAppInstalled = false;
        }

        boolean isFacebookInstalled;
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            isFacebookInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isFacebookInstalled = false;
        }

        boolean isInstagramInstalled;
        try {
            getPackageManager().getApplicationInfo("com.instagram.android", 0);
            isInstagramInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstagramInstalled = false;
        }

        whatsappButton.setOnClickListener(new ShareClickListener(this, isWhatsAppInstalled, 0));
        facebookButton.setOnClickListener(new ShareClickListener(this, isFacebookInstalled, 1));
        instagramButton.setOnClickListener(new ShareClickListener(this, isInstagramInstalled, 2));
        shareMoreButton.setOnClickListener(new SaveImageClickListener(this, 1));
        previewImage.setOnClickListener(new SaveImageClickListener(this, 2));
        downloadButton.setOnClickListener(new SaveImageClickListener(this, 3));

    }

    @Override
    public final void onResume() {
        super.onResume();
        AppOpenManager.getInstance().showAdOnResume = true;
    }

    // packageName limits which app receives the intent, and folder is used as the image file's
    // path.
    public final void shareImage(String packageName, String folder)
    {
        String title = getResources().getString(R.string.app_name);
        File file = new File(folder);
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for the package-name-plus-.provider authority.
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.message_share) + title + " App, Download it with using given link \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        // A null packageName leaves the intent open to any app that handles SEND.
        intent.setPackage(packageName);
        // Lets the receiving app read the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.STREAM", imageUri);
        // Throws ActivityNotFoundException if no app with that package can take the intent.
        startActivity(intent);
        // Cleared only after the share activity has started; onResume sets it back to true.
        AppOpenManager.getInstance().showAdOnResume = false;
    }
}
