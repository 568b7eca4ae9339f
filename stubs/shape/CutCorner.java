// Stand-in name for the design library's cut corner treatment, as melmemex.AppHelper builds it.
package shape;

import com.google.android.material.shape.CutCornerTreatment;

public final class CutCorner extends CutCornerTreatment {
}
