// Stand-in for AppCompat's menu builder callback: d is an item selected, j a change of menu mode.
package m;

import android.view.MenuItem;

public interface i_2 {

    boolean d(k menu, MenuItem item);

    void j(k menu);
}
