// Stand-in for WorkManager's Configuration.Provider, which the Application declares. It supplies no
// configuration of its own, so WorkManager's default applies and the interface needs no member.
package androidx.work;

public interface b_2 {
}
