// Stand-in for an animation library's path animation, made from keyframes that move.
package f1;

import java.util.List;

public final class m_2 extends e_2 {

    public m_2(List keyframes) {
        super(keyframes);
    }
}
