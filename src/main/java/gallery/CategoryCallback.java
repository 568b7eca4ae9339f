package gallery;

/**
 * The fragment behind a CategorySectionAdapter: banner taps in its rows are loaded through it.
 */
public interface CategoryCallback {
}
