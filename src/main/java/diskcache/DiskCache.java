/*
 * Adds nothing to DiskBasedCache; passing a supplier lets the folder be resolved only when the
 * cache first needs it.
 */
package diskcache;

import com.android.volley.toolbox.DiskBasedCache;

/**
 * The response cache of the app's request queue: Volley's disk cache in the supplied folder.
 */
public class DiskCache extends DiskBasedCache {
    public DiskCache(FileSupplier rootDirectorySupplier) {
        super(rootDirectorySupplier);
    }
}
