// Stand-in for an animation library's point animation (kind 1), made from keyframes that hold still.
package f1;

import java.util.List;

public final class j extends e_2 {

    public final int kind;

    public j(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
