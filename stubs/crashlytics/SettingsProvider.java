// Stand-in for a crash-report library's settings provider, handed on with an uncaught exception.
package crashlytics;

public interface SettingsProvider {
}
