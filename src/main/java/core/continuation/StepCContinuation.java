/*
 * Resumable state frame for the suspend method QuizAnswerRepository.getSharedQuizAnswers. When the
 * Kotlin coroutine machinery resumes it, invokeSuspend records the delivered value and calls that
 * same method again with this frame.
 */
package core.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StepCContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public QuizAnswerRepository savedOwner;
    public long timeMillis;
    public final QuizAnswerRepository owner;

    public StepCContinuation(QuizAnswerRepository quizanswerrepository, Continuation continuation) {
        super(continuation);
        this.owner = quizanswerrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags on every resume before control goes back to the
        // repository.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.getSharedQuizAnswers(0L, this);
    }
}
