/*
 * Thin subclass of Volley's CacheDispatcher that passes the cache queue, network queue, cache and
 * delivery straight through.
 */
package queue;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/**
 * The thread that answers a WorkQueue's requests from the cache and passes misses on to the
 * network queue: Volley's cache dispatcher.
 */
public class CacheWorker extends CacheDispatcher {
    /**
     * networkQueue must be the queue the network workers take from, or cache misses are never
     * fetched.
     */
    public CacheWorker(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }
}
