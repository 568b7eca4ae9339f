// Stand-in for Glide's engine job (package-private in Glide, so not reachable here), built from its
// four executors, its two listeners and the pool it returns to.
package imageloading;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class EngineJob {

    // Nothing here runs a job, so the executors, listeners and pool are taken and not kept.
    public EngineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, EngineJobListener jobListener, ResourceListener resourceListener, Pools.Pool pool) {
    }
}
