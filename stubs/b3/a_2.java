// Stand-in for a data transport library's clock provider: a is the one instance, get gives its clock.
package b3;

import inject.Provider;

public final class a_2 implements Provider {

    public static final a_2 a = new a_2();

    private final b_2 clock = new b_2();

    @Override
    public Object get() {
        return clock;
    }
}
