/*
 * Suspend block of arity two. create makes a fresh instance bound to the given completion, with
 * the first argument kept in state. invoke calls create, runs the body once with Unit, and returns
 * Unit rather than the body's result.
 */
package app.update2;

import Le.r_2;
import java.util.LinkedHashSet;
import jd.Unit;
import nd.Continuation;
import od.CoroutineSingletons;
import vd.Function2;

public final class UpdateFlowContinuation extends pd.i_2 implements Function2 {
    public Object state;

    public UpdateFlowContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made on each call, so state from one invocation is never shared with
        // another, and its arity is always 2.
        UpdateFlowContinuation updateFlowContinuation = new UpdateFlowContinuation(2, continuation);
        updateFlowContinuation.state = obj;
        return updateFlowContinuation;
    }

    @Override // vd.Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateFlowContinuation updateFlowContinuation = (UpdateFlowContinuation) create((r_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateFlowContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.d_2.m0(obj);
        r_2 scope = (r_2) this.state;
        new LinkedHashSet<>();
        throw null;
    }
}
