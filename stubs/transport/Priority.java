// Stand-in for the event priority of a data transport library, as priority.PriorityMapping names it.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
