// Stand-in for a crash-report library's breadcrumb source: onEvent registers the handler that
// receives its breadcrumbs.
package handlers;

import events.Event;

public interface EventHandler {

    void onEvent(Event handler);
}
