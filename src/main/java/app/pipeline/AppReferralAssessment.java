package app.pipeline;

/**
 * The state of a work spec's constraints as the tracker reports it: ConstraintsMet or
 * ConstraintsNotMet (with the reason).
 */
public abstract class AppReferralAssessment {
}
