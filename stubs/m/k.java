// Stand-in for AppCompat's menu builder, as the menu callbacks receive it.
package m;

public class k {
}
