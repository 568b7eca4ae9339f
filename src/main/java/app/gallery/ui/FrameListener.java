package app.gallery.ui;

/**
 * The screen behind a FrameAdapter: FrameClickListener loads a tapped frame through it.
 */
public interface FrameListener {
}
