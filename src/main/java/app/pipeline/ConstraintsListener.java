package app.pipeline;

import androidx.work.impl.model.WorkSpec;

/**
 * Listener notified when the constraints state of a work spec changes.
 */
public interface ConstraintsListener {
    /**
     * Receives the work spec together with its new constraint state, either met or not met.
     */
    void onConstraintsChanged(WorkSpec workSpec, AppReferralAssessment state);
}
