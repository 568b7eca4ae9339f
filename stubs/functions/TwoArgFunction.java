// Stand-in for a language runtime's two-argument function type.
package functions;

public interface TwoArgFunction {

    Object invoke(Object first, Object second);
}
