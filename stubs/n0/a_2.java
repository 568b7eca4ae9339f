// Stand-in for a lifecycle library's view-model creation extras; b is the empty set.
package n0;

public final class a_2 {

    public static final a_2 b = new a_2();

    private a_2() {
    }
}
