package app.pipeline;

import h1.q_2;

/**
 * Listener notified when the constraints state of a work spec changes.
 */
public interface ConstraintsListener {
    /**
     * Receives the work spec together with its new constraint state, either met or not met.
     */
    void onConstraintsChanged(q_2 workSpec, AppReferralAssessment state);
}
