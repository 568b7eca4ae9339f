// Stand-in for an analytics SDK's view text helpers: the text and the hint a view shows ("" when it
// has none).
package pathing;

import android.view.View;
import android.widget.TextView;

public final class ViewTexts {

    public static String getText(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        return text == null ? "" : text.toString();
    }

    public static String getHint(View view) {
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        return hint == null ? "" : hint.toString();
    }
}
