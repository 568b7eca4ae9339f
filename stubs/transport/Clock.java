// Stand-in for a data transport library's clock, carried by the scheduler configuration (nothing here
// reads it).
package transport;

public final class Clock {
}
