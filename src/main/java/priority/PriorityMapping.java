/*
 * Keeps a two-way mapping between three Priority values and the ints 0 to 2, built once at class
 * load. A HashMap maps each Priority to its int, and a SparseArray filled from that map's entries
 * handles the reverse lookup. Both lookups throw on anything outside the mapping.
 */
package priority;

import android.util.SparseArray;

import app.event2.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
  public static final SparseArray priorityByValue = new SparseArray();
  public static final HashMap valueByPriority;

  static {
    HashMap backingMap = new HashMap();

    backingMap.put(Priority.DEFAULT, 0);
    backingMap.put(Priority.VERY_LOW, 1);
    backingMap.put(Priority.HIGHEST, 2);

    valueByPriority = backingMap;

    // The three values are distinct, so the reverse array holds exactly one Priority per int; for
    // example, 2 maps back to HIGHEST.
    for (Priority key : (Set<Priority>) valueByPriority.keySet()) {
      priorityByValue.append((Integer) valueByPriority.get(key), key);
    }
  }

  public static int priorityToValue(Priority priority) {
    Integer value = (Integer) valueByPriority.get(priority);

    // A Priority not listed above, or null, has no entry and ends here.
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    return value;
  }

  public static Priority valueToPriority(int value) {
    Priority priority = (Priority) priorityByValue.get(value);

    if (priority == null) {
      // Any int other than 0, 1 or 2, such as -1 or 3, ends here.
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    return priority;
  }
}
