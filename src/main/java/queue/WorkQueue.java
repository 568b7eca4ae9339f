/*
 * RequestQueue subclass that keeps its own cache and network queues, cache, network and delivery
 * in public fields, so that outside code can build workers on them. add tags each request with
 * this queue, a sequence number and a marker, then routes it by shouldCache. add starts no worker;
 * requests are only served once workers run on these same queues.
 */
package queue;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * The app's request queue (AppHelper.createWorkerPool builds and starts it): a request that may be
 * cached goes to cacheQueue for the cache worker, any other to networkQueue for the network
 * workers; responses are delivered on the main thread.
 */
public class WorkQueue extends RequestQueue {
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    public final Cache cache;
    public final Network network;
    public final ResponseDelivery delivery;
    public CacheWorker cacheWorker;
    /**
     * Four slots filled from outside; the array starts out holding nulls.
     */
    public final NetworkWorker[] networkWorkers = new NetworkWorker[4];

    public WorkQueue(Cache cache, Network network) {
        super(cache, network);
        this.cache = cache;
        this.network = network;
        this.delivery = getResponseDelivery();
    }

    @Override
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        // Volley orders requests of equal priority by this sequence number, so they run in the
        // order they were added.
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");
        if (request.shouldCache()) {
            this.cacheQueue.add(request);
        } else {
            this.networkQueue.add(request);
        }
        return request;
    }
}
