// Stand-in for Play Core's service connection manager: pending request tasks, their lock, the
// connection count and the handler requests run on. Only a store connection creates one, and this
// host has no store (see L3.f_2).
package M3;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class g_2 {
    public final F0.a_2 b = new F0.a_2("ReviewServiceConnection");
    /** Request tasks still waiting for the service. */
    public final List<TaskCompletionSource> e = new ArrayList<>();
    /** Lock for e and k. */
    public final Object f = new Object();
    /** Number of connection requests. */
    public final AtomicInteger k = new AtomicInteger();
    private Handler handler;

    /** Handler of the connection's own thread, started on first use. */
    public synchronized Handler a() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ReviewService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
