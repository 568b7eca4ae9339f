// Stand-in for a crash-report library's process details value: name, pid, importance and whether it
// is the app's default process.
package report;

public final class ProcessDetailsValue extends ProcessDetails {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetailsValue(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
