/*
 * Suspended state for UserRepository.updateProfile: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label to mark a resumption, and re-enters updateProfile with 0L,
 * null and this object; pending is a ProfileUpdateRequest slot carried with that state.
 */
package app.user.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import requests.ProfileUpdateRequest;

public final class UpdateProfileContinuation extends ContinuationImpl {
    public UserRepository state;
    public int label;
    public Object result;
    public final UserRepository owner;
    public ProfileUpdateRequest pending;

    public UpdateProfileContinuation(UserRepository state, Continuation completion) {
        super(completion);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateProfile(0L, null, this);
    }
}
