/*
 * Delegates wholly to WelteRioManager.
 */
package app.welterio.usecase

import app.welterio.WelteRioManager
import com.garvovel.core.base.SuspendUseCase

/** Removes the user series (WelteRio) with the given id from the user's home; true when removed. */
class RemoveWelteRioUseCase(private val repository: WelteRioManager) : SuspendUseCase<Long, Boolean>() {
    /**
     * The manager's answer is returned unchanged.
     */
    override suspend fun run(params: Long): Boolean = repository.removeWelteRio(params)
}
