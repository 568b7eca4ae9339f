// Stand-in for a support library's view elevation helper, handed on to the platform.
package viewsupport;

import android.view.View;

public final class ViewElevation {

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
