/*
 * Only clearAll runs: nothing is tracked, and moving to another screen is left to the caller.
 */
package app.auth.usecase

import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/**
 * Wipes the stored session (token, ids and the rest of the secure store) without reporting a
 * logout: LogoutUseCase is the tracked, user-facing form.
 */
class ClearSessionUseCase(private val store: SessionStore) : SuspendUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) = store.clearAll()
}
