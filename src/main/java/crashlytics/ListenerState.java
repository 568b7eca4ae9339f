/*
 * Holds the event buffer, the current handler and the current subscriber shared with
 * CrashlyticsListener. The Registry constructor starts with a DeferredEventHandler, an empty list
 * and a DefaultSubscriber, then registers a listener bound to this state.
 */
package crashlytics;

import components.Registry;

import storage.Storage;

import handlers.DeferredEventHandler;

import java.util.ArrayList;

public final class ListenerState {

    public final Object pendingEvents;
    public volatile Object handler;
    public volatile Object subscriber;

    /**
     * Stores the storage as pendingEvents and leaves handler and subscriber null.
     */
    public ListenerState(Storage storage) {
        this.pendingEvents = storage;
    }

    public ListenerState(Registry registry) {
        DeferredEventHandler deferredHandler = new DeferredEventHandler();
        DefaultSubscriber defaultSubscriber = new DefaultSubscriber(22);
        this.handler = deferredHandler;
        this.pendingEvents = new ArrayList();
        this.subscriber = defaultSubscriber;
        registry.register(new CrashlyticsListener(this));
    }
}
