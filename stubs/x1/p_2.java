// Stand-in for an image-loading library's engine job, built from its four executors, its two
// listeners and the pool it returns to.
package x1;

import A0.d_2;
import A1.e_2;

public final class p_2 {

    // Nothing here runs a job, so the executors, listeners and pool are taken and not kept.
    public p_2(e_2 diskCacheExecutor, e_2 sourceExecutor, e_2 sourceUnlimitedExecutor, e_2 animationExecutor,
            q jobListener, s_2 resourceListener, d_2 pool) {
    }
}
