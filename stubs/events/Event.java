// Stand-in for a crash-report library's breadcrumb handler (the pending "events" of
// crashlytics.ListenerState): a is the core whose controller logs each breadcrumb.
package events;

import g4.r_2;

public class Event {

    public r_2 a;
}
