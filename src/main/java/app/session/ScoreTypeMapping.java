/*
 * Ordinal-indexed switch table over TagType: WEAKNESS gives 1, STRENGTH gives 2, and any other
 * constant gives 0, the default branch. A NoSuchFieldError leaves its slot at 0 rather than
 * failing class setup.
 */
package app.session;

import app.enums.TagType;

/**
 * Switch table from {@link ScoreType} ordinals to case labels.
 */
public abstract class ScoreTypeMapping {
    public static final int[] $SwitchMap$app$model$ScoreType;

    static {
        int[] cases = new int[TagType.values().length];
        try {
            cases[TagType.WEAKNESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TagType.STRENGTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ScoreType = cases;
    }
}
