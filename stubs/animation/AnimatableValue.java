// Stand-in for an animation library's animatable value: its keyframes, whether it holds still, and
// the animation made from it.
package animation;

import java.util.List;

public interface AnimatableValue {

    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
