/*
 * Downloads a picture from url in the background step, stores it in the static
 * AppSettings.downloadedBitmap, then opens EditActivity from the screen that asked for it. mode
 * picks the class target is cast to: 0 is a ViewAllActivity, 1 to 10 are one category fragment
 * each, and any other value is a WeddingCategoryFragment. mode also picks the runnable that hides
 * that screen's progress, built with 0 after a failed download and with 1 before the editor opens.
 * onTaskFinished relies on the bitmap written in runInBackground to choose between a try-again
 * toast and the editor.
 */
package melmemex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import background.AsyncTaskBase;
import ads.interstitial.AdHelper;
import bytestring.AppSettings;
import app.norbedor.categories.CategoryListFragment;
import app.norbedor.categories.CategoryGridFragment;
import app.norbedor.categories.CategoryGridFragmentTwo;
import app.norbedor.categories.CategoryGridFragmentThree;
import app.norbedor.categories.CategoryGridFragmentFour;
import app.norbedor.categories.CategoryGridFragmentFive;
import app.norbedor.categories.SuitCategoryFragment;
import app.norbedor.categories.MenSuitCategoryFragment;
import app.norbedor.categories.WomenSuitCategoryFragment;
import app.norbedor.categories.CoupleCategoryFragment;
import app.norbedor.categories.WeddingCategoryFragment;
import app.norbedor.categories.HideProgressTaskA;
import app.norbedor.categories.HideProgressTaskB;
import app.norbedor.categories.HideProgressTaskC;
import app.norbedor.categories.HideProgressTaskD;
import app.norbedor.categories.HideProgressTaskE;
import app.norbedor.categories.HideViewRunnable;
import app.norbedor.categories.HideViewRunnableTwo;
import app.norbedor.categories.HideViewRunnableThree;
import app.norbedor.categories.HideViewRunnableFour;
import app.norbedor.categories.HideViewRunnableFive;
import app.norbedor.categories.HideViewRunnableSix;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.EditActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.ViewAllActivity;

import java.io.IOException;
import java.net.URL;

public final class BitmapLoadTask extends AsyncTaskBase {
    /**
     * Hidden directly when no picture arrives; ProgressHideRunnable, used for mode 0, reaches the
     * same bar through this field.
     */
    public final ProgressBar progressBar;
    public final String url;
    /**
     * An activity for mode 0 and a fragment for every other mode; fragments are reached through
     * their activity field for runOnUiThread and the slide transition.
     */
    public final Object target;
    /**
     * Must agree with target's class. In runInBackground the cast happens only inside a catch
     * block, so on a successful download a wrong pairing first throws ClassCastException in
     * onTaskFinished.
     */
    public final int mode;

    public BitmapLoadTask(Object activity, Activity context, String str, ProgressBar progress, int i) {
        // Only the host activity and 2 go to AsyncTaskBase. The failure toast in onTaskFinished
        // uses the inherited activity field, not target.
        super(context, 2);
        this.mode = i;
        this.target = activity;
        this.url = str;
        this.progressBar = progress;
    }

    @Override
    public final void runInBackground() {
        // The bitmap is written to the shared static AppSettings.downloadedBitmap rather than
        // returned, so a later load replaces an earlier one, and a failed load leaves it null.
        // Every mode decodes the same way and differs only in which progress runnable it posts
        // on failure.
        AppSettings.downloadedBitmap = null;
        switch (this.mode) {
            case 0:
                // Only IOException is caught. MalformedURLException is a subclass of it, so a
                // badly formed url string also takes the catch path and leaves the bitmap null.
                try {
                    // decodeStream returns null for data it cannot decode. That stores null
                    // without reaching the catch; onTaskFinished then hides the bar.
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    // Type 0 only hides the bar, and runOnUiThread moves that view change to the
                    // UI thread from the background step.
                    ProgressHideRunnable progressHideRunnable = new ProgressHideRunnable(this, 0);
                    ((ViewAllActivity) this.target).runOnUiThread(progressHideRunnable);
                }
                // The exception is dropped after the bar is hidden, and downloadedBitmap stays
                // null.
                return;
            // Modes 1 to 10 and the default repeat mode 0's decode and differ only in the fragment
            // class and the hide runnable. Each fragment is reached through its activity field
            // because runOnUiThread is an Activity method.
            case 1:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((CategoryListFragment) this.target).activity.runOnUiThread(new HideProgressTaskC(this, 0));
                }
                return;
            case 2:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((SuitCategoryFragment) this.target).activity.runOnUiThread(new HideProgressTaskD(this, 0));
                }
                return;
            case 3:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((MenSuitCategoryFragment) this.target).activity.runOnUiThread(new HideProgressTaskE(this, 0));
                }
                return;
            case 4:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((CategoryGridFragment) this.target).activity.runOnUiThread(new HideViewRunnable(this, 0));
                }
                return;
            case 5:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((CategoryGridFragmentTwo) this.target).activity.runOnUiThread(new HideViewRunnableTwo(this, 0));
                }
                return;
            case 6:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((CategoryGridFragmentThree) this.target).activity.runOnUiThread(new HideViewRunnableThree(this, 0));
                }
                return;
            case 7:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((CategoryGridFragmentFour) this.target).activity.runOnUiThread(new HideViewRunnableFour(this, 0));
                }
                return;
            case 8:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((CategoryGridFragmentFive) this.target).activity.runOnUiThread(new HideViewRunnableFive(this, 0));
                }
                return;
            case 9:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((WomenSuitCategoryFragment) this.target).activity.runOnUiThread(new HideViewRunnableSix(this, 0));
                }
                return;
            case 10:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((CoupleCategoryFragment) this.target).activity.runOnUiThread(new HideProgressTaskA(this, 0));
                }
                return;
            // Every mode above 10, and any negative mode, falls here, so target must then be a
            // WeddingCategoryFragment.
            default:
                try {
                    AppSettings.downloadedBitmap = BitmapFactory.decodeStream(new URL(this.url).openConnection().getInputStream());
                } catch (IOException e) {
                    ((WeddingCategoryFragment) this.target).activity.runOnUiThread(new HideProgressTaskB(this, 0));
                }
                return;
        }
    }

    @Override
    public final void onTaskFinished() {
        // Without a picture the bar goes, the user is told to try again and the editor stays
        // shut.
        if (AppSettings.downloadedBitmap == null) {
            // Hides the bar directly instead of posting a runnable, and no mode-specific runnable
            // is used on this path.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, activity.getResources().getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
            return;
        }
        // From here on the picture exists. Each branch posts its hide runnable with 1, then opens
        // EditActivity with a plain Intent that carries no extras, leaving the picture in
        // AppSettings.downloadedBitmap.
        switch (this.mode) {
            case 0:
                ProgressHideRunnable progressHideRunnable = new ProgressHideRunnable(this, 1);
                ViewAllActivity viewAllActivity = (ViewAllActivity) this.target;
                viewAllActivity.runOnUiThread(progressHideRunnable);
                // Only mode 0 checks AdHelper.isReady. When it is false the bar is already hidden,
                // the editor stays shut and the try-again toast shows even though the picture
                // downloaded.
                if (AdHelper.isReady(viewAllActivity)) {
                    viewAllActivity.startActivity(new Intent(viewAllActivity, EditActivity.class));
                    // Called right after startActivity so the slide-in and stay-put animations
                    // apply to the launch just made.
                    viewAllActivity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                    return;
                }
                Toast.makeText(viewAllActivity, viewAllActivity.getResources().getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Unlike mode 0, the fragment modes open the editor without any readiness check.
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
                categoryListFragment.activity.runOnUiThread(new HideProgressTaskC(this, 1));
                // The fragment starts the activity itself, but the Intent's context and the
                // transition both come from its activity field.
                categoryListFragment.startActivity(new Intent(categoryListFragment.activity, EditActivity.class));
                categoryListFragment.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 2:
                // Same sequence as mode 1, with HideProgressTaskD posted with 1 before the launch.
                SuitCategoryFragment suitCategoryFragment = (SuitCategoryFragment) this.target;
                suitCategoryFragment.activity.runOnUiThread(new HideProgressTaskD(this, 1));
                suitCategoryFragment.startActivity(new Intent(suitCategoryFragment.activity, EditActivity.class));
                suitCategoryFragment.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 3:
                MenSuitCategoryFragment menSuitCategoryFragment = (MenSuitCategoryFragment) this.target;
                menSuitCategoryFragment.activity.runOnUiThread(new HideProgressTaskE(this, 1));
                menSuitCategoryFragment.startActivity(new Intent(menSuitCategoryFragment.activity, EditActivity.class));
                menSuitCategoryFragment.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 4:
                // Modes 4 to 8 share the grid-fragment pattern, each posting its own
                // HideViewRunnable variant with 1 before the launch.
                CategoryGridFragment categoryGridFragment = (CategoryGridFragment) this.target;
                categoryGridFragment.activity.runOnUiThread(new HideViewRunnable(this, 1));
                categoryGridFragment.startActivity(new Intent(categoryGridFragment.activity, EditActivity.class));
                categoryGridFragment.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 5:
                CategoryGridFragmentTwo categoryGridFragmentTwo = (CategoryGridFragmentTwo) this.target;
                categoryGridFragmentTwo.activity.runOnUiThread(new HideViewRunnableTwo(this, 1));
                categoryGridFragmentTwo.startActivity(new Intent(categoryGridFragmentTwo.activity, EditActivity.class));
                categoryGridFragmentTwo.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 6:
                CategoryGridFragmentThree categoryGridFragmentThree = (CategoryGridFragmentThree) this.target;
                categoryGridFragmentThree.activity.runOnUiThread(new HideViewRunnableThree(this, 1));
                categoryGridFragmentThree.startActivity(new Intent(categoryGridFragmentThree.activity, EditActivity.class));
                categoryGridFragmentThree.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 7:
                CategoryGridFragmentFour categoryGridFragmentFour = (CategoryGridFragmentFour) this.target;
                categoryGridFragmentFour.activity.runOnUiThread(new HideViewRunnableFour(this, 1));
                categoryGridFragmentFour.startActivity(new Intent(categoryGridFragmentFour.activity, EditActivity.class));
                categoryGridFragmentFour.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 8:
                CategoryGridFragmentFive categoryGridFragmentFive = (CategoryGridFragmentFive) this.target;
                categoryGridFragmentFive.activity.runOnUiThread(new HideViewRunnableFive(this, 1));
                categoryGridFragmentFive.startActivity(new Intent(categoryGridFragmentFive.activity, EditActivity.class));
                categoryGridFragmentFive.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 9:
                // Mode 9 posts HideViewRunnableSix, the only HideViewRunnable variant not paired
                // with a CategoryGridFragment class.
                WomenSuitCategoryFragment womenSuitCategoryFragment = (WomenSuitCategoryFragment) this.target;
                womenSuitCategoryFragment.activity.runOnUiThread(new HideViewRunnableSix(this, 1));
                womenSuitCategoryFragment.startActivity(new Intent(womenSuitCategoryFragment.activity, EditActivity.class));
                womenSuitCategoryFragment.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            case 10:
                CoupleCategoryFragment coupleCategoryFragment = (CoupleCategoryFragment) this.target;
                coupleCategoryFragment.activity.runOnUiThread(new HideProgressTaskA(this, 1));
                coupleCategoryFragment.startActivity(new Intent(coupleCategoryFragment.activity, EditActivity.class));
                coupleCategoryFragment.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
            default:
                // Reached for mode 11 and every other out-of-range value, so the target must then
                // be a WeddingCategoryFragment.
                WeddingCategoryFragment weddingCategoryFragment = (WeddingCategoryFragment) this.target;
                weddingCategoryFragment.activity.runOnUiThread(new HideProgressTaskB(this, 1));
                weddingCategoryFragment.startActivity(new Intent(weddingCategoryFragment.activity, EditActivity.class));
                weddingCategoryFragment.activity.overridePendingTransition(R.anim.ts_slide_in_right, R.anim.ts_slide_remain);
                return;
        }
    }
}
