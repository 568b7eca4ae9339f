// Stand-in for AppCompat's action menu item-click listener type (the holder implementing it declares
// no click method of its own, so the interface has none).
package appcompatmenu;

public interface ActionMenuItemClickListener {
}
