// Stand-in for a crash-report library's breadcrumb source while analytics is unavailable: it sends
// no breadcrumbs, so a registered handler gets nothing (crashlytics.CrashlyticsListener keeps it for later).
package handlers;

import events.Event;

public final class DeferredEventHandler implements EventHandler {

    @Override
    public void onEvent(Event handler) {
    }
}
