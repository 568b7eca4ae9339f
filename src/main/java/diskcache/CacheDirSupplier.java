/*
 * The disk cache calls get() when it needs its folder, and the path is built from the context's
 * cache directory at that moment rather than at construction.
 */
package diskcache;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Gives the response cache its folder, "volley" in the app's cache directory, when the cache first
 * needs it.
 */
public final class CacheDirSupplier implements DiskBasedCache.FileSupplier {
    public final Context context;

    /**
     * kind is accepted but not kept.
     */
    public CacheDirSupplier(Context context, int kind) {
        this.context = context;
    }

    @Override
    public final File get() {
        return new File(this.context.getCacheDir(), "volley");
    }
}
