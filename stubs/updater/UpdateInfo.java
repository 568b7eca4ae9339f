// Stand-in for Play Core's AppUpdateInfo: whether an update is available and the state of its install.
package updater;

public final class UpdateInfo {
    private final int availability;
    private final int installStatus;

    public UpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return availability;
    }

    public int installStatus() {
        return installStatus;
    }

    // Any update the store offers may be installed either way here.
    public boolean isUpdateTypeAllowed(int type) {
        // The type argument is ignored here, unlike Play Core, which answers separately for
        // immediate and flexible updates.
        return availability == 2;
    }
}
