/*
 * Volley NetworkDispatcher subclass whose interrupt can act as a stop request. With quitting set,
 * interrupt calls quit instead of only interrupting the thread.
 */
package queue;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/**
 * One of the threads that perform a WorkQueue's requests over the network: Volley's network
 * dispatcher.
 */
public class NetworkWorker extends NetworkDispatcher {
    // Set before interrupt() to stop the worker: the interrupt then quits it.
    public volatile boolean quitting;

    public NetworkWorker(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        // Clearing the flag first is what makes the second interrupt, the one from quit, take the
        // else branch rather than recurse.
        if (this.quitting) {
            // quit() marks the dispatcher stopped and interrupts again, this time plainly.
            this.quitting = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
