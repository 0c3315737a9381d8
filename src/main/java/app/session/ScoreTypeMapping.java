package app.session;

import app.model.ScoreType;

/**
 * Switch table from {@link ScoreType} ordinals to case labels.
 */
public abstract class ScoreTypeMapping {
    public static final int[] $SwitchMap$app$model$ScoreType;

    static {
        // Unlisted ordinals stay 0, the default branch; each catch keeps the table usable if that
        // constant is missing.
        int[] cases = new int[ScoreType.values().length];
        try {
            cases[ScoreType.WEAKNESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ScoreType.STRENGTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ScoreType = cases;
    }
}
