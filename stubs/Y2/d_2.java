// Stand-in for a data transport library's scheduling flags.
package Y2;

public enum d_2 {
    DEVICE_IDLE
}
