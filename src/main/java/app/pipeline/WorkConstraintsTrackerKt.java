package app.pipeline;

import Je.Z_2;
import Je.k0_2;

import Y0.v_2;

import h1.q_2;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG;

    static {
        // Tag is built once at class load and shared by all constraint tracking logs.
        String tagWithPrefix = v_2.f("WorkConstraintsTracker");
        TAG = tagWithPrefix;
    }

    /**
     * Launches the tracking of the work spec's constraints on the dispatcher and returns the job that runs it.
     */
    public static final k0_2 trackConstraints(W0.c_2 tracker, q_2 workSpec, Z_2 coroutineDispatcher, ConstraintsListener constraintsListener) {
        // The job is created first so the caller can cancel tracking through it; the launched flow
        // runs in a scope combining the dispatcher with this job.
        k0_2 createJob = Y7.f_2.d();
        Y7.f_2.s0(u0.a_2.a(Vf.e_2.a0(coroutineDispatcher, createJob)), null, new SpecFilterFlow(tracker, workSpec, constraintsListener, null), 3);
        return createJob;
    }
}
