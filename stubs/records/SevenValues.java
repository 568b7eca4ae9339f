// Stand-in for a library record of seven values: a crash-report library's file store keeps its
// files folder in c; an image-loading library's job factory keeps its executors, listeners and pool.
package records;

public final class SevenValues {

    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
