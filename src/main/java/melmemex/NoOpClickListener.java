package melmemex;

import android.view.View;

/**
 * Click listener that ignores every click.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
