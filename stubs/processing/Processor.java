// Stand-in for the origin event listener that crashlytics.CrashlyticsListener builds and registers,
// whose handler and config it fills.
package processing;

public final class Processor {

    public Object handler;
    public Object config;

    public Processor(int kind, boolean unused) {
    }
}
