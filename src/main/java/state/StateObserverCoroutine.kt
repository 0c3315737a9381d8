/*
 * Registers a producer scope as an observer of the filter item's state holder and unregisters it
 * when the scope closes.
 */
package state

import app.state.StateTags
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger

internal suspend fun <State> FilterItem.observeState(scope: ProducerScope<State>) {
    val observer = StateObserver(this, scope)
    synchronized(stateHolder.lock) {
        if (stateHolder.observers.add(observer)) {
            // The first observer starts the holder with a fresh initial state; every added
            // observer then gets the current state while the lock is held.
            if (stateHolder.observers.size == 1) {
                stateHolder.state = stateHolder.initialState()
                Logger.get().debug(StateTags.TAG, "${stateHolder::class.java.simpleName}: initial state = ${stateHolder.state}")
                stateHolder.onStart()
            }
            observer.onState(stateHolder.state)
        }
    }
    // Unregisters the observer once the producer scope closes.
    scope.awaitClose { stateHolder.removeObserver(observer) }
}
