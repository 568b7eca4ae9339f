/*
 * Action handler of the second photo slot; it only passes its kind number up to IndexedHandler.
 */
package handlers;

import crashlytics.IndexedHandler;

/** The second photo slot's action handler: the same kinds as IndexedHandler. */
public final class IndexedCallback extends IndexedHandler {

    public IndexedCallback(int kind) {
        super(kind);
    }
}
