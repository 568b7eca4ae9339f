// Stand-in for an animation library's path animation, made from keyframes that move.
package animation;

import java.util.List;

public final class PathKeyframeAnimation extends KeyframeAnimation {

    public PathKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
