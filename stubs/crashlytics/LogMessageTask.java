// Stand-in for a crash-report library's log task: writes a message, stamped with the time given,
// to the controller's log.
package crashlytics;

public final class LogMessageTask implements Runnable {

    private final CrashlyticsController controller;
    private final long time;
    private final String message;

    public LogMessageTask(CrashlyticsController controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        controller.write(time, message);
    }
}
