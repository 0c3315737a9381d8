/*
 * Stateless; the single INSTANCE is shared, so callers can compare by identity.
 */
package app.pipeline;

/**
 * Condition satisfied representation.
 */
public final class ConstraintsMet extends AppReferralAssessment {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
}
