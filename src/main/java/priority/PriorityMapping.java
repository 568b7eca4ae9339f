/*
 * Maps three Priority values to the integers 0, 1 and 2 and back, with a HashMap one way and a
 * SparseArray built from it the other way.
 */
package priority;

import transport.Priority;

import android.util.SparseArray;

import common.Strings;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final HashMap valueByPriority = new HashMap<>();
    public static final SparseArray priorityByValue = new SparseArray();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // Build SparseArray from HashMap
        for (Object key : valueByPriority.keySet()) {
            // SparseArray.append falls back to a sorted insert when keys arrive out of order, so
            // the HashMap's iteration order does not matter.
            priorityByValue.append((Integer) valueByPriority.get(key), key);
        }
    }

    public static int getValue(Priority priority) {
        Integer result = (Integer) valueByPriority.get(priority);

        if (result == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return result;
    }

    /**
     * For example, 2 gives HIGHEST and 3 throws IllegalArgumentException. getValue likewise throws
     * for any Priority outside the three mapped.
     */
    public static Priority fromValue(int priorityValue) {
        Priority priority = (Priority) priorityByValue.get(priorityValue);

        if (priority == null) {
            throw new IllegalArgumentException(Strings.format(priorityValue, "Unknown Priority for value "));
        }

        return priority;
    }
}
