package gallery;

/**
 * The fragment behind a CategoryAdapter2: banner taps in its rows are loaded through it.
 */
public interface CategoryCallback {
}
