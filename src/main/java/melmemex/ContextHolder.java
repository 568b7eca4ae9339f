package melmemex;

/**
 * A screen that listeners such as PermissionDialogListener hold as their owner and cast back to the
 * concrete activity they were built for. Every BaseActivity is one.
 */
public interface ContextHolder {
}
