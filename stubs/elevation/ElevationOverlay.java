// Stand-in for a design library's elevation overlay settings: whether the overlay is on.
package elevation;

public final class ElevationOverlay {

    public boolean enabled;
}
