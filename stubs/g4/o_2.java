// Stand-in for a crash-report library's controller: e is its serial worker; log keeps the lines its
// tasks write (time, then text), guarded by itself.
package g4;

import java.util.ArrayList;
import java.util.List;

import worker.SerialWorker;

public final class o_2 {

    public final SerialWorker e = new SerialWorker();
    public final List<String> log = new ArrayList<>();

    void write(long time, String text) {
        synchronized (log) {
            log.add(time + " " + text);
        }
    }
}
