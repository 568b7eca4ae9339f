// Stand-in for a design library's shape drawable, as melmemex.AppHelper.updateScale uses it: its state,
// and updateZ, which takes the ancestors' elevation into the drawable's z.
package shape;

import android.graphics.drawable.ColorDrawable;

public class ElevatedDrawable extends ColorDrawable {

    public final DrawableState state = new DrawableState();
    public float z;

    public void updateZ() {
        z = state.parentElevation;
        invalidateSelf();
    }
}
