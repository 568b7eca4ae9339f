// Stand-in for an animation library's keyframe: isStatic tells whether it holds still.
package animation;

public interface Keyframe {

    boolean isStatic();
}
