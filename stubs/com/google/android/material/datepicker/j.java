// Stand-in for a design library's calendar view, as melmemex.BackNavigationListener toggles it: the
// shown selector m (1 days, 2 years) and i, which shows the given one.
package com.google.android.material.datepicker;

public class j {

    public int m = 1;

    public void i(int selector) {
        m = selector;
    }
}
