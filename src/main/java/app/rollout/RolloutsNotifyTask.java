/*
 * Holds a rollouts listener and a state snapshot, and hands the snapshot to the listener's
 * onUpdate when run, for example on an executor.
 */
package app.rollout;

import snapshot.RolloutsStateSnapshot;

import rollouts.RolloutsListener;

public final class RolloutsNotifyTask implements Runnable {
    public final RolloutsListener listener;
    public final RolloutsStateSnapshot rolloutsState;
    public final int caseIndex;

    public RolloutsNotifyTask(RolloutsListener rolloutsListener,
            RolloutsStateSnapshot rolloutsStateSnapshot, int type) {
        this.caseIndex = type;
        this.listener = rolloutsListener;
        this.rolloutsState = rolloutsStateSnapshot;
    }

    @Override
    public final void run() {
        // Every caseIndex ends in the same onUpdate call.
        switch (caseIndex) {

            case 0:
                listener.onUpdate(rolloutsState);
                return;
            default:
                listener.onUpdate(rolloutsState);
                return;
        }
    }
}
