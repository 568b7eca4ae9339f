// Stand-in name for the design library's rounded corner treatment, as melmemex.AppHelper builds it.
package shape;

import com.google.android.material.shape.RoundedCornerTreatment;

public final class RoundedCorner extends RoundedCornerTreatment {

    public RoundedCorner(float radius) {
        super(radius);
    }
}
