/*
 * Stores rollout assignments from a RolloutsState into a MetadataStore. Each assignment is copied
 * to a StoredRolloutAssignmentValue with its parameter value truncated. Under the assignment
 * list's lock, the new list is applied, and when update reports a change a snapshot is handed to
 * the store's SerialWorker for writing.
 */
package diagnostics.config;

import checks.NullChecks;

import worker.SerialWorker;
import worker.IndexedTask;

import rollouts.RolloutAssignment;
import rollouts.RolloutAssignmentValue;
import rollouts.RolloutsState;

import android.util.Log;


import persistence.StoredRolloutAssignmentValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import metadata.MetadataStore;

import collections.CollectionUtils;

import assignments.RolloutAssignmentList;

public final class RolloutsLogger {
    public final MetadataStore rolloutsStore;

    public RolloutsLogger(MetadataStore store) {
        this.rolloutsStore = store;
    }

    public final void persistRollouts(RolloutsState rolloutsState) {
        String truncatedValue;
        MetadataStore store = this.rolloutsStore;
        Set<RolloutAssignment> set = rolloutsState.rolloutAssignments;
        NullChecks.requireValue(set, "rolloutsState.rolloutAssignments");
        ArrayList assignments = new ArrayList(CollectionUtils.sizeOrDefault(set));
        for (RolloutAssignment assignment : set) {
            RolloutAssignmentValue value = (RolloutAssignmentValue) assignment;
            String rolloutId = value.rolloutId;
            String parameterKey = value.parameterKey;
            String parameterValue = value.parameterValue;
            String variantId = value.variantId;
            long templateVersion = value.templateVersion;
            // Parameter values are capped at 256 characters
            if (parameterValue.length() <= 256) {
                truncatedValue = parameterValue;
            } else {
                // For example, a 300-character value keeps only its first 256 characters.
                truncatedValue = parameterValue.substring(0, 256);
            }
            assignments.add(new StoredRolloutAssignmentValue(rolloutId, parameterKey, truncatedValue, variantId, templateVersion));
        }
        // Updating and taking the snapshot share one lock, so the task submitted gets the list
        // exactly as this update left it; an unchanged list submits nothing.
        synchronized (((RolloutAssignmentList) store.rolloutAssignmentList)) {
            if (((RolloutAssignmentList) store.rolloutAssignmentList).update(assignments)) {
                List current = ((RolloutAssignmentList) store.rolloutAssignmentList).getAssignments();
                ((SerialWorker) store.worker).submit(new IndexedTask(6, store, current));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
