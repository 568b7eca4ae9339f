/*
 * Drives the app as a user would, from launch through a list of taps, and records each screen
 * reached. start owns the flow: it goes online, grants permissions, launches the splash and
 * follows its intent. Then, for each tap, it picks a root (a showing dialog or the current
 * activity), clicks, and follows whatever the click leads to. show waits for a list to fill and
 * for a 2-second settle, prints texts through printTexts and draws root into a PNG. landed and
 * root carry over from one tap to the next, so each tap is looked up on the screen the previous
 * one left.
 */
package com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Ads.SplashActivity;

/**
 * The start command's runner (scripts/start.sh), not a test: does the host's part only. Robolectric
 * starts the manifest's Application; this launches the launcher SplashActivity, starts the screen it
 * opens, waits until that screen has filled its list, prints its visible texts and writes its picture
 * to target/start/screen.png. The system property start.taps names the user's taps, in order, by
 * view id (a list's row as id:position), e.g. -Dstart.taps=tv_apply,recycler_view:0; after each tap
 * the screen it leads to (a new activity, or a dialog) is shown the same way, as screen-N.png. The
 * user grants the permissions the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // This must come before the splash starts, so the app's connectivity check already sees a
        // validated network.
        Screens.goOnline();
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted up front, so no runtime prompt stands
        // in front of a screen.
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This waits with no step, so the splash must start its next activity without needing the
        // looper clock to move. A null here fails at the next line.
        Intent next = Screens.nextStarted(splash);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The screen is built with the splash's own intent, so its extras reach it.
        Activity landed = Robolectric.buildActivity(screen, next).setup().get();
        show(landed, landed.getWindow().getDecorView(), "screen");
        // An unset property splits to a single empty string, and the empty-entry check below skips
        // it, as it does gaps such as "a,,b".
        String[] taps = System.getProperty("start.taps", "").split(",");
        for (int i = 0; i < taps.length; i++) {
            if (taps[i].isEmpty()) {
                continue;
            }
            // The latest dialog may already be dismissed, so it is used as root only while it is
            // showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : landed.getWindow().getDecorView();
            // For example, "recycler_view:0" gives tap[0] = "recycler_view" and tap[1] = "0".
            String[] tap = taps[i].split(":");
            // The id is looked up by name in the app's package. An unknown name, or an id that is
            // not under root, leaves view null.
            View view = root.findViewById(landed.getResources().getIdentifier(tap[0], "id", landed.getPackageName()));
            if (view == null) {
                throw new IllegalArgumentException("No view " + tap[0] + " on " + landed.getClass().getSimpleName());
            }
            if (tap.length > 1) {
                // A position tap needs that row to be laid out, as
                // findViewHolderForAdapterPosition returns null for a row that isn't.
                view = ((RecyclerView) view).findViewHolderForAdapterPosition(Integer.parseInt(tap[1])).itemView;
            }
            System.out.println("Tap " + taps[i]);
            view.performClick();
            Intent started = Screens.nextStarted(landed);
            // An intent with a component is an in-app activity and is built as the new screen. One
            // without a component (an implicit intent) is only printed, and root stays where it
            // was.
            if (started != null && started.getComponent() != null) {
                screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                landed = Robolectric.buildActivity(screen, started).setup().get();
                root = landed.getWindow().getDecorView();
            } else if (started != null) {
                System.out.println("Opens " + started);
            } else if ((dialog = ShadowDialog.getLatestDialog()) != null && dialog.isShowing()) {
                root = dialog.getWindow().getDecorView();
            }
            // Each toast is printed once and then cleared, so the next tap reports only its own.
            if (ShadowToast.shownToastCount() > 0) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
            // Numbering starts at 1, so the first tap writes screen-1.png.
            show(landed, root, "screen-" + (i + 1));
        }
    }

    private static void show(Activity landed, View root, String name) throws Exception {
        // The host's clock runs on as the real one does, so the screens' delayed work happens too.
        Screens.waitFor(Duration.ofMillis(20), () -> Screens.find(root, RecyclerView.class, list -> list.isShown() && list.getChildCount() > 0) != null);
        // A further 2 s of wall time follows, with the looper clock moving, so images and delayed
        // work can land before the picture is taken.
        long settle = System.currentTimeMillis() + 2000;
        Screens.waitFor(Duration.ofMillis(20), () -> System.currentTimeMillis() > settle);

        System.out.println("Landed on " + landed.getClass().getSimpleName() + ":");
        printTexts(root);
        // At the configured w360dp-h640dp-xhdpi, density 2 makes the screen 720×1280 px.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes draw produce real pixels here.
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and each run overwrites the files of the
        // one before.
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Only shown, non-empty TextViews are printed. Buttons and edit fields are TextViews too,
        // so their labels appear as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
