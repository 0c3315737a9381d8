/*
 * Answers by scanning the list that WelteRioManager returns.
 */
package app.welterio.usecase

import app.welterio.WelteRioManager
import com.garvovel.core.base.SuspendUseCase

/** Whether the series with the given id is on the user's home (has a user series, WelteRio); the cached list answers first. */
class CheckWelteRioUseCase(private val repository: WelteRioManager) : SuspendUseCase<Long, Boolean>() {
    /**
     * An empty list yields false; any matching seriesId yields true.
     */
    override suspend fun run(params: Long): Boolean =
        repository.fetchWelteRioList(true).any { it.seriesId == params }
}
