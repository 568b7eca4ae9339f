// Stand-in for a background-work library's constraint callback type, as constraints.ConstraintController
// holds it.
package constraints;

/**
 * What a controller reports its state to.
 */
public interface ConstraintListener {
}
