// Stand-in for an emoji library's edit-text helper: it is built around the EditText it serves.
package emojisupport;

import android.widget.EditText;

public final class EmojiEditTextHelperInternal {

    public final EditText editText;

    public EmojiEditTextHelperInternal(EditText editText) {
        this.editText = editText;
    }
}
