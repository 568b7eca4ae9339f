// Stand-in for an emoji library's edit-text helper: it is built around the EditText it serves.
package S;

import android.widget.EditText;

public final class d0_2 {

    public final EditText editText;

    public d0_2(EditText editText) {
        this.editText = editText;
    }
}
