/*
 * Resume state for ElementEncoder.installModules. Each resume stores the value in result, sets the
 * sign bit of label, and re-enters installModules with null arguments and this object.
 */
package app.update2;

import app.util3.ElementEncoder;
import nd.Continuation;

public final class UpdateRequestContinuation extends pd.c_2 {
    public int label;
    public Object result;

    public UpdateRequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ElementEncoder.installModules(null, null, this);
    }
}
