/*
 * Has two ways in. invoke passes the Boolean to the base class's execute, because the execute
 * overload here takes only Unit. execute(Unit) clears the store without tracking and returns a
 * failure as an UnknownError instead of throwing; an exception with a null message gives its
 * toString as the error text.
 */
package app.auth.usecase

import app.prefs.SessionStore
import app.resource.Resource
import app.resource.Result
import app.resource.Success
import app.resource.UnknownError
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.utils.analytics.Analytics

/**
 * Signs the user out: reports the logout (voluntary or not) and wipes the stored session, token
 * included. Callers then route to the login screen.
 */
class LogoutUseCase(private val store: SessionStore) : SuspendUseCase<Boolean, Unit>() {
    override suspend fun run(params: Boolean) {
        // Tracking comes first, so the logout is reported even if clearing the store then throws.
        Analytics.trackLogoutEvent(params)
        // The token goes with everything else, so IsUserLoggedInUseCase answers false afterwards.
        store.clearAll()
    }

    /** BaseViewModel calls it with the argument named: logoutUseCase(voluntary = ...). */
    override suspend operator fun invoke(voluntary: Boolean): Resource<Unit> = toResource(execute(voluntary))

    /**
     * The logout coroutines' form (app.billing.vm): they report the logout themselves, so this only wipes the stored session;
     * like SuspendUseCase.execute it answers a failure (the encrypted store refusing the plain keys that share its file) as an
     * error, and the coroutine goes on to DataController.reset(), which clears the whole file.
     */
    suspend fun execute(params: Unit): Result = try { Success(store.clearAll()) } catch (e: Exception) { UnknownError(e.message ?: e.toString()) }
}
