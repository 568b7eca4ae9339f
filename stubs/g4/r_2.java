// Stand-in for a crash-report library's core: d is when it started (milliseconds), g its controller.
package g4;

public final class r_2 {

    public long d;
    public o_2 g;
}
