/*
 * Suspended state for UserRepository.updateUserDetails: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label to mark a resumption, and re-enters updateUserDetails with
 * 0L, null and this object as continuation.
 */
package app.user.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateUserDetailsContinuation extends ContinuationImpl {
    public UserRepository state;
    public Object result;
    public int label;
    public final UserRepository owner;

    public UpdateUserDetailsContinuation(UserRepository state, Continuation completion) {
        super(completion);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateUserDetails(0L, null, this);
    }
}
