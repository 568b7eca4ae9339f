// Stand-in for a data transport library's scheduling flags.
package transport;

public enum Flag {
    DEVICE_IDLE
}
