// Stand-in for an image-loading library's engine job: its four executors, its two listeners and the
// pool it returns to.
package x1;

import A0.d_2;
import A1.e_2;

public final class p_2 {

    public final e_2 diskCacheExecutor;
    public final e_2 sourceExecutor;
    public final e_2 sourceUnlimitedExecutor;
    public final e_2 animationExecutor;
    public final q jobListener;
    public final s_2 resourceListener;
    public final d_2 pool;

    public p_2(e_2 diskCacheExecutor, e_2 sourceExecutor, e_2 sourceUnlimitedExecutor, e_2 animationExecutor,
            q jobListener, s_2 resourceListener, d_2 pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
