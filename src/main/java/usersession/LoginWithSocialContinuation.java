/*
 * Suspension state for UserSessionRepository.loginWithSocial. It keeps the owning repository, the
 * value delivered when the coroutine resumes and the state label. On resume, invokeSuspend records
 * the result, flags the label and calls loginWithSocial again with this object.
 */
package usersession;

import app.auth3.UserSessionRepository;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginWithSocialContinuation extends ContinuationImpl {

    /**
     * Reference to owner [UserSessionRepository]
     */
    public final UserSessionRepository owner;

    /**
     * Repository reference kept by the state machine
     */
    public UserSessionRepository delegate;

    /**
     * Continuation result
     */
    public Object result;

    /**
     * State machine label
     */
    public int label;

    public LoginWithSocialContinuation(UserSessionRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, following the Kotlin coroutine convention, to mark this continuation
        // as resumed so that the called method can pick up its saved state.
        label |= 0x80000000;

        // The first argument is null, so state reaches the call only through this continuation;
        // the return is the final value or the suspension marker.
        return owner.loginWithSocial(null, this);
    }
}
