/*
 * Resumable state frame for the suspend method QuizAnswerRepository.submitQuizAnswer. When a
 * Kotlin coroutine resumes it, invokeSuspend records the delivered value and calls that same
 * method again with this frame.
 */
package core.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StepEContinuation extends ContinuationImpl {
    public int stateFlags;
    public QuizAnswerRepository savedOwner;
    public Object result;
    public final QuizAnswerRepository owner;

    public StepEContinuation(QuizAnswerRepository quizanswerrepository, Continuation continuation) {
        super(continuation);
        this.owner = quizanswerrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags on every resume before control goes back to the
        // repository.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.submitQuizAnswer(0L, null, this);
    }
}
