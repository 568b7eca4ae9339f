// Stand-in for a language runtime's error for a `when` that no branch matched.
package errors;

public class NoBranchMatchedError extends RuntimeException {
}
