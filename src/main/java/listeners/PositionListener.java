/*
 * Single-method callback that reports a picked list row by its position.
 */
package listeners;

/**
 * Hears which row of a list was picked (AddTextActivity's colour and font lists, FilterActivity's
 * effects).
 */
public interface PositionListener {
    void onPositionSelected(int position);
}
