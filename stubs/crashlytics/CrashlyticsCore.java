// Stand-in for a crash-report library's core: startTime is when it started (milliseconds),
// controller its controller.
package crashlytics;

public final class CrashlyticsCore {

    public long startTime;
    public CrashlyticsController controller;
}
