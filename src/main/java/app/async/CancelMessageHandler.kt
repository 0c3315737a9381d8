package app.async

import kotlinx.coroutines.CancellationException

/** Fails the result of an update message that can no longer be processed. */
object CancelMessageHandler : Function2<Message, Throwable?, Unit> {
    /**
     * Only an UpdateMessage has a response to fail; other messages are ignored.
     */
    override fun invoke(msg: Message, exception: Throwable?) {
        if (msg is UpdateMessage) {
            // With no exception given, the caller still gets a CancellationException rather than
            // waiting forever.
            val cancellationException =
                exception ?: CancellationException(
                    "DataStore scope was cancelled" +
                      " before updateData could complete"
                )
            msg.response.completeExceptionally(cancellationException)
        }
        return Unit
    }
}
