package melmemex;

/**
 * A screen that a ConnectivityReceiver refreshes when the network comes back; the receiver casts
 * it back to the activity its kind names. Every BaseActivity is one.
 */
public interface ReceiverHost {
}
