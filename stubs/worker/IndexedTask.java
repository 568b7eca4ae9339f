// Stand-in for a crash-report library's metadata write task, built with a kind as
// diagnostics.config.RolloutsLogger builds it: kind 6 writes the rollout assignments to the store.
package worker;

import java.util.List;

import metadata.MetadataStore;

public final class IndexedTask implements Runnable {

    private final int kind;
    private final MetadataStore store;
    private final List assignments;

    public IndexedTask(int kind, MetadataStore store, List assignments) {
        this.kind = kind;
        this.store = store;
        this.assignments = assignments;
    }

    @Override
    public void run() {
        if (kind == 6) {
            store.writeRollouts(assignments);
        }
    }
}
