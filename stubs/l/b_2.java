// Stand-in for an AppCompat action mode's callback that finishes the mode, as
// melmemex.BackNavigationListener calls it.
package l;

public interface b_2 {

    void a();
}
