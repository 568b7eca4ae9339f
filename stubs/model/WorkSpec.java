// Stand-in for a background-work library's work spec, as the constraint controllers read it: an id and
// the constraints the work asks for.
package model;

public final class WorkSpec {

    public final String id;
    public final Constraints constraints = new Constraints();

    public WorkSpec(String id) {
        this.id = id;
    }

    public static final class Constraints {
        public boolean requiresBatteryNotLow;
        public boolean requiresCharging;
        public boolean requiresStorageNotLow;
        public int networkType;
    }
}
