package app.splash.startup

import app.resource.Success
import com.cyletix.lasting.v2.scenes.splash.vm.CommonSplashViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.di.ServiceLocator
import app.resource.isSuccess
import sync.SyncDataClient

/**
 * Suspend function that fetches the user and, when one is returned, handles analytics and local persistence,
 * then publishes the mapped result
 */
suspend fun CommonSplashViewModel.splashUserLaunch() {
    withContext(Dispatchers.IO) {
        val userResult = fetchUserUseCase.execute(false)
        // A failed result and a successful null user both leave user null, so only the final post
        // reports the outcome.
        val user = if (userResult.isSuccess()) (userResult as Success).data as User? else null

        // Analytics, reminders, local save and series prefetch only run when a user exists; the
        // result is still posted either way.
        if (user != null) {
            // Identify user with analytics
            Analytics.identify(
                IdentifyConfig(
                    user = user,
                    syncData = SyncDataClient(ServiceLocator.context).syncDataAsBool(),
                    pairedToPartner = ServiceLocator.localDataService.isUserPairedToPartner,
                    applicationVersion = "2.1.21",
                ),
            )

            // Fetch the user's reminders
            ServiceLocator.reminderCache.getReminders(user.id)

            // Ensure user data is saved locally
            ServiceLocator.localDataService.saveUser(user = user)

            // Pre-fetch user series
            preFetchWelteRio()
            // Runs after the user is saved locally and series are prefetched, so it sees that
            // state.
            handlePostUserData(user = user)
        }

        // The outer receiver is named because this block's receiver is the coroutine scope.
        this@splashUserLaunch.userResult.postValue(mapCoreResultToViewResult<Any?>(userResult))
    }
}
