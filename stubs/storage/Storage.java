// Stand-in for a crash-report library's storage, kept by crashlytics.ListenerState.
package storage;

public final class Storage {
}
