// Stand-in for a crash-report library's breadcrumb handler (the pending "events" of
// crashlytics.ListenerState): core is the core whose controller logs each breadcrumb.
package events;

import crashlytics.CrashlyticsCore;

public class Event {

    public CrashlyticsCore core;
}
