/*
 * Handles a tap on a category by recording its position on MainActivity. It then either opens
 * ViewAllActivity for that category or requests the permissions it needs. API 33 and above use the
 * media/notification pair, older versions the storage pair, and both branches build the same
 * intent.
 */
package melmemex;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import adapters.OnCategoryClickListener;

import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.MainActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Activity.ViewAllActivity;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.Model.LoadData;
import com.solrator.menssuits.suitsforwomen.cutecouples.android.app.norbedor.R;

public final class CategoryPermissionCallback implements OnCategoryClickListener {

    public final MainActivity activity;

    public CategoryPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCategoryClick(int pos) {
        MainActivity activity = this.activity;
        // Set before any branch, so the position is recorded whether the screen opens now or a
        // permission request is made.
        activity.selectedIndex = pos;
        String[] legacyPermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};
        // API 33 and above ask for the media and notification permissions, and need only the
        // media one. Older versions use the storage pair.
        if (Build.VERSION.SDK_INT >= 33) {
            // The whole array goes to hasAllPermissions; a denial leads to a request under
            // requestCodeViewAll.
            if (MainActivity.hasAllPermissions(activity, mediaPermissions)) {
                Intent intent = new Intent(activity, ViewAllActivity.class);
                Bundle bundle = new Bundle();
                // pos must be a valid index into categoryList, or get throws. The item list
                // travels as a Serializable extra under catMail, and the name goes under key.
                bundle.putSerializable("catMail", ((LoadData.Datum) MainActivity.categoryList.get(pos)).catArray);
                intent.putExtras(bundle);
                intent.putExtra("key", ((LoadData.Datum) MainActivity.categoryList.get(pos)).catName);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }
            activity.requestPermissions(mediaPermissions, activity.requestCodeViewAll);
            return;
        }
        // Below API 33 the storage pair is checked the same way.
        if (MainActivity.hasAllPermissions(activity, legacyPermissions)) {
            Intent intent2 = new Intent(activity, ViewAllActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("catMail", ((LoadData.Datum) MainActivity.categoryList.get(pos)).catArray);
            intent2.putExtras(bundle2);
            intent2.putExtra("key", ((LoadData.Datum) MainActivity.categoryList.get(pos)).catName);
            activity.startActivity(intent2);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            return;
        }
        activity.requestPermissions(legacyPermissions, activity.requestCodeViewAll);
    }
}
