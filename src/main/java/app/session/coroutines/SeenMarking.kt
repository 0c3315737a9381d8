/*
 * The marker gets a fresh coroutineScope, so this returns only after any coroutines mark starts in
 * it have finished.
 */
package app.session.coroutines

import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.coroutineScope

/** Marks the user session seen in the caller's coroutine (UserSessionSeenMarker). */
internal suspend fun SessionAutoPlayViewModel.userSessionSeenMarker(sessionId: Long) = coroutineScope {
    UserSessionSeenMarker(sessionId, this@userSessionSeenMarker).mark(this)
}
