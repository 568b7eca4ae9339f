// Stand-in for a crash-report library's controller: worker is its serial worker; log keeps the lines
// its tasks write (time, then text), guarded by itself.
package crashlytics;

import java.util.ArrayList;
import java.util.List;

import worker.SerialWorker;

public final class CrashlyticsController {

    public final SerialWorker worker = new SerialWorker();
    public final List<String> log = new ArrayList<>();

    void write(long time, String text) {
        synchronized (log) {
            log.add(time + " " + text);
        }
    }
}
