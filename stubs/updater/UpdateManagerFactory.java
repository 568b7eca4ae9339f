// Stand-in for Play Core's AppUpdateManagerFactory: holds the shared component (created by callers
// under the class lock).
package updater;

public class UpdateManagerFactory {
    public static UpdateComponent component;
}
