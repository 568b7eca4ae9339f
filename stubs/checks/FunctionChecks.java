// Stand-in for a language runtime's function-arity check, as melmemex.AppHelper calls it: only a
// two-argument function passes for arity 2.
package checks;

import functions.TwoArgFunction;

public final class FunctionChecks {

    public static void checkArity(int arity, Object function) {
        if (arity != 2 || !(function instanceof TwoArgFunction)) {
            throw new ClassCastException(function + " cannot be cast to a function of arity " + arity);
        }
    }
}
