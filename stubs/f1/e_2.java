// Stand-in for an animation library's keyframe animation over a list of keyframes.
package f1;

import java.util.List;

public abstract class e_2 {

    public final List keyframes;

    protected e_2(List keyframes) {
        this.keyframes = keyframes;
    }
}
