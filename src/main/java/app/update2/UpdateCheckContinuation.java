/*
 * Resume state for Y7.f_2.G0. On resume it saves the value in result, sets the sign bit of label,
 * and calls G0 again with itself.
 */
package app.update2;

import nd.Continuation;

public final class UpdateCheckContinuation extends pd.c_2 {
    public int label;
    public Object result;

    public UpdateCheckContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Y7.f_2.G0(null, this);
    }
}
