// Stand-in for Play Core's service connection manager: pending request tasks, their lock, the
// connection count and the handler requests run on. Only a store connection creates one, and this
// host has no store (see ReviewService).
package review;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceConnectionManager {
    public final PlayCoreLogger logger = new PlayCoreLogger("ReviewServiceConnection");
    /** Request tasks still waiting for the service. */
    public final List<TaskCompletionSource> pendingTasks = new ArrayList<>();
    /** Lock for pendingTasks and connectionCount. */
    public final Object lock = new Object();
    /** Number of connection requests. */
    public final AtomicInteger connectionCount = new AtomicInteger();
    private Handler handler;

    /** Handler of the connection's own thread, started on first use. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ReviewService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
