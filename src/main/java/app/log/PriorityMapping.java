/*
 * Maps each Priority to a code from 1 to 6 by declaration order, so WARNING, ordinal 3, maps to 4.
 */
package app.log;

public abstract class PriorityMapping {
    public static final int[] $SwitchMap$app$log$Priority;

    static {
        // The array is sized from values(), so every constant gets a slot and no filled slot is 0.
        int[] mapping = new int[Priority.values().length];
        mapping[Priority.VERBOSE.ordinal()] = 1;
        mapping[Priority.DEBUG.ordinal()] = 2;
        mapping[Priority.INFO.ordinal()] = 3;
        mapping[Priority.WARNING.ordinal()] = 4;
        mapping[Priority.ERROR.ordinal()] = 5;
        mapping[Priority.ASSERT.ordinal()] = 6;
        $SwitchMap$app$log$Priority = mapping;
    }
}
