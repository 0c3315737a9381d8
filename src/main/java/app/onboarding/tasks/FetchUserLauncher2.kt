/*
 * Runs FetchUserJob on the IO dispatcher and suspends the caller until the user result has been
 * posted.
 */
package app.onboarding.tasks

import kotlinx.coroutines.Dispatchers
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import kotlinx.coroutines.withContext

class FetchUserLauncher2(
    private val model: BaseOnboardingViewModel
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            FetchUserJob(model).execute()
        }
    }
}
