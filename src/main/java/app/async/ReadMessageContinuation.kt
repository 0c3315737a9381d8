/*
 * Processes each message from the store's actor: a read request triggers readState when the state
 * is Empty or is still the failed state the request saw, and update messages go to
 * LiveDataStore.handleUpdate.
 */
package app.async

class ReadMessageContinuation(private val store: LiveDataStore) : suspend (Message) -> Unit {

    override suspend fun invoke(message: Message) {
        when (message) {
            is NormalMessage -> {
                val t = store.stateFlow.value as State
                when {
                    t is Content -> {}
                    // Re-read only if the failed state is still the one the message saw
                    t is Active -> if (t === message.lastState) store.readState()
                    t == Empty -> store.readState()
                    // Reading after Final is an error.
                    t is Final -> throw IllegalStateException("Can't read in final state.")
                    else -> {}
                }
            }
            is UpdateMessage -> LiveDataStore.handleUpdate(store, message)
            else -> {}
        }
    }
}
