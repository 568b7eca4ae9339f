/*
 * Handles events and bundles for a ListenerState and buffers events until an analytics connector
 * is available. Until subscribe succeeds, a DeferredEventHandler in the state gets each event,
 * which is also appended to pendingEvents. subscribe registers a Processor with the connector and
 * replays the buffered events into a new TaggedHolder. It then installs that holder as the state's
 * handler and a SubscriberConfig as its subscriber.
 */
package crashlytics;

import logger.SubscriberConfig;

import processing.Processor;

import analytics.AnalyticsConnector;

import android.os.Bundle;
import android.util.Log;

import app.dispatch.TaggedHolder;

import common.AnalyticsAdapter;

import bundles.BundleHandler;

import handlers.DeferredEventHandler;
import handlers.EventHandler;

import events.Event;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import registration.Subscription;

import inject.Provider;
import inject.Subscriber;

public final class CrashlyticsListener implements EventHandler, BundleHandler, Subscriber {

    public final ListenerState state;

    public CrashlyticsListener(ListenerState state) {
        this.state = state;
    }

    @Override
    public void onEvent(Event event) {
        // Locks the same state object that subscribe locks for its replay. An event is therefore
        // either appended before the replay and replayed, or handled after the swap by the new
        // handler.
        synchronized (this.state) {
            if (this.state.handler instanceof DeferredEventHandler) {
                ((ArrayList) this.state.pendingEvents).add(event);
            }
            ((EventHandler) this.state.handler).onEvent(event);
        }
    }

    @Override
    public void subscribe(Provider provider) {
        ListenerState listenerState = this.state;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        AnalyticsConnector analyticsSource = (AnalyticsConnector) provider.get();
        AnalyticsAdapter analyticsHelper = new AnalyticsAdapter(analyticsSource);
        Processor crashlyticsOriginEventHandler = new Processor(9, false);
        AnalyticsConnector connector = (AnalyticsConnector) analyticsSource;
        Subscription handleRegistration = connector.register("", crashlyticsOriginEventHandler);
        // Falls back to the "crash" origin when the first registration fails.
        if (handleRegistration == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            handleRegistration = connector.register("crash", crashlyticsOriginEventHandler);
        }
        // If both registrations return null, nothing below runs and the state keeps its current
        // handler and subscriber.
        if (handleRegistration != null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            TaggedHolder holder = new TaggedHolder(12, false);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            SubscriberConfig subscriber = new SubscriberConfig();
            subscriber.lock = new Object();
            subscriber.analytics = analyticsHelper;
            subscriber.unit = timeUnit;
            // Replay and swap happen under one lock, so every buffered event reaches holder before
            // any newer event does.
            synchronized (listenerState) {
                for (Event event : (ArrayList<Event>) listenerState.pendingEvents) {
                    holder.onEvent(event);
                }
                crashlyticsOriginEventHandler.handler = holder;
                crashlyticsOriginEventHandler.config = subscriber;
                listenerState.handler = holder;
                listenerState.subscriber = subscriber;
            }
        }
    }

    @Override
    public void onBundle(Bundle bundle) {
        ((BundleHandler) (this.state.subscriber)).onBundle(bundle);
    }
}
