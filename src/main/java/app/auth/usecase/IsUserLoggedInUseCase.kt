/*
 * A token of only whitespace counts as signed out, since isNotBlank rejects it; the token is not
 * checked with the server.
 */
package app.auth.usecase

import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/** True when an auth token is stored, i.e. a user is signed in on this device. */
class IsUserLoggedInUseCase(private val store: SessionStore) : SuspendUseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Boolean = store.authToken.isNotBlank()
}
