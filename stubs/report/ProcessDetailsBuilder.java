// Stand-in for a crash-report library's process details builder: setFlags marks pid (1), importance
// (2) and defaultProcess (4) as set; build refuses a detail left unset.
package report;

public final class ProcessDetailsBuilder {

    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte setFlags;

    public ProcessDetailsValue build() {
        if (setFlags == 7 && processName != null) {
            return new ProcessDetailsValue(processName, pid, importance, defaultProcess);
        }
        StringBuilder missing = new StringBuilder();
        if (processName == null) missing.append(" processName");
        if ((setFlags & 1) == 0) missing.append(" pid");
        if ((setFlags & 2) == 0) missing.append(" importance");
        if ((setFlags & 4) == 0) missing.append(" defaultProcess");
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
