/*
 * Keeps the suspended state of AppReferralAssessment.resolve, whose fields hold its locals while
 * it is suspended. On resumption, invokeSuspend saves the result and calls resolve again with this
 * same object.
 */
package app.sessions;

import app.sync.semaphore.Mutex;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Map L$0;
    public Iterator L$1;
    public SdkTarget L$2;
    public Mutex L$3;
    public Map L$4;
    public Object L$5;
    public int label;
    public Object result;
    public final AppReferralAssessment this$0;

    public ResolveContinuation(AppReferralAssessment appReferralAssessment, Continuation continuation) {
        super(continuation);
        this.this$0 = appReferralAssessment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before resolve runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(this);
    }
}
