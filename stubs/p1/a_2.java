// Stand-in for an animation library's keyframe: c tells whether it holds still.
package p1;

public interface a_2 {

    boolean c();
}
