// Stand-in for a design library's shape drawable state: its elevation overlay and the elevation of
// the view's ancestors.
package shape;

import elevation.ElevationOverlay;

public final class DrawableState {

    public ElevationOverlay overlay;
    public float parentElevation;
}
