// Stand-in for an animation library's point animation (kind 1), made from keyframes that hold still.
package animation;

import java.util.List;

public final class PointKeyframeAnimation extends KeyframeAnimation {

    public final int kind;

    public PointKeyframeAnimation(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
