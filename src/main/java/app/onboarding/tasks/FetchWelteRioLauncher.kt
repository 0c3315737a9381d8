/*
 * Runs FetchWelteRioJob on the IO dispatcher with the given forceRefresh flag and suspends the
 * caller until the fetch and its posting finish.
 */
package app.onboarding.tasks

import kotlinx.coroutines.Dispatchers
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import kotlinx.coroutines.withContext

class FetchWelteRioLauncher(
    private val model: BaseOnboardingViewModel,
    private val forceRefresh: Boolean
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            FetchWelteRioJob(model, forceRefresh).execute(this)
        }
    }
}
