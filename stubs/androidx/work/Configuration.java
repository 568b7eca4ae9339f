// Stand-in for WorkManager's Configuration, whose Provider the Application declares. It supplies no
// configuration of its own, so WorkManager's default applies and the interface needs no member.
package androidx.work;

public final class Configuration {

    /**
     * WorkManager's Provider declares getWorkManagerConfiguration; this one declares nothing.
     */
    public interface Provider {
    }
}
