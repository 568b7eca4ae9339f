// Stand-in for a crash-report library's metadata store: the rollout assignments, the worker that
// writes them, and the file they are written to, one assignment a line.
package metadata;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import assignments.RolloutAssignmentList;
import persistence.StoredRolloutAssignmentValue;
import worker.SerialWorker;

public final class MetadataStore {

    public final RolloutAssignmentList rolloutAssignmentList = new RolloutAssignmentList();
    public final SerialWorker worker = new SerialWorker();
    private final File file;

    public MetadataStore(File file) {
        this.file = file;
    }

    public void writeRollouts(List assignments) {
        try (FileWriter writer = new FileWriter(file)) {
            for (Object item : assignments) {
                StoredRolloutAssignmentValue value = (StoredRolloutAssignmentValue) item;
                writer.write(value.rolloutId + "\t" + value.parameterKey + "\t" + value.parameterValue + "\t" + value.variantId + "\t" + value.templateVersion + "\n");
            }
        } catch (IOException ignored) {
        }
    }
}
