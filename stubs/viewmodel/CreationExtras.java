// Stand-in for a lifecycle library's view-model creation extras (lifecycle 2.3.1 has none); EMPTY
// is the empty set.
package viewmodel;

public final class CreationExtras {

    public static final CreationExtras EMPTY = new CreationExtras();

    private CreationExtras() {
    }
}
