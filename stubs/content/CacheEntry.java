// Stand-in for a library's cached entry type, as app.util.ImageCache returns it.
package content;

public class CacheEntry {
}
