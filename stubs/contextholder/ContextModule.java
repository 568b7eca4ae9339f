// Stand-in for Play Core app-update's context module of its component graph.
package contextholder;

import android.content.Context;

public class ContextModule {
    public final Context context;

    /** index is the module's place in the component graph; it has no effect here. */
    public ContextModule(Context context, int index) {
        this.context = context;
    }
}
