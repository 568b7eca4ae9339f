// Stand-in for an animation library's animatable value: its keyframes, whether it holds still, and
// the animation made from it.
package i1;

import java.util.List;

public interface e_2 {

    f1.e_2 b();

    List f();

    boolean i();
}
