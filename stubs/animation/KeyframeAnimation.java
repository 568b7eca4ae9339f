// Stand-in for an animation library's keyframe animation over a list of keyframes.
package animation;

import java.util.List;

public abstract class KeyframeAnimation {

    public final List keyframes;

    protected KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
