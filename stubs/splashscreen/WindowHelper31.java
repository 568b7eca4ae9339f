// Stand-in for androidx.core SplashScreen's API 31 implementation: the system draws the splash
// screen; install switches the activity to the theme's postSplashScreenTheme when it names one.
package splashscreen;

import android.app.Activity;
import android.util.TypedValue;

public class WindowHelper31 {
    public final Activity activity;

    public WindowHelper31(Activity activity) {
        this.activity = activity;
    }

    public void setup() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
