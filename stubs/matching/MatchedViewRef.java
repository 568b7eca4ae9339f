// Stand-in for an analytics SDK's matched view: the view and its path key.
package matching;

import android.view.View;

public final class MatchedViewRef {

    public final View view;
    public final String key;

    public MatchedViewRef(View view, String key) {
        this.view = view;
        this.key = key;
    }
}
