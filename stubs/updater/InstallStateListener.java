// Stand-in for Play Core's InstallStateUpdatedListener: receives install states from the store.
package updater;

public interface InstallStateListener {
    /** Install status values as Play Core's InstallStatus numbers them. */
    int PENDING = 1;
    int DOWNLOADING = 2;
    int INSTALLING = 3;
    int INSTALLED = 4;
    int FAILED = 5;
    int CANCELED = 6;
    int DOWNLOADED = 11;

    void onStateUpdate(int installStatus);
}
