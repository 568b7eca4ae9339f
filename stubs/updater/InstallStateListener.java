// Stand-in for Play Core's InstallStateUpdatedListener: receives install states from the store.
package updater;

public interface InstallStateListener {
    /** Install status DOWNLOADED as Play Core's InstallStatus numbers it. */
    int DOWNLOADED = 11;

    /**
     * Play Core passes an InstallState here; this stub passes only the status number.
     */
    void onStateUpdate(int installStatus);
}
