// Stand-in for a crash-report library's process details type, as diagnostics.config.ProcessInfoHelper
// returns it.
package report;

public abstract class ProcessDetails {
}
