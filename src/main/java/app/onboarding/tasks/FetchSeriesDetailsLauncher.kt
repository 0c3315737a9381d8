/*
 * Runs FetchSeriesDetailsJob on the IO dispatcher and suspends the caller until it finishes; the
 * job's log tag comes from that IO scope.
 */
package app.onboarding.tasks

import kotlinx.coroutines.Dispatchers
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import kotlinx.coroutines.withContext

class FetchSeriesDetailsLauncher(
    private val seriesId: Long,
    private val model: BaseOnboardingViewModel
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            FetchSeriesDetailsJob(seriesId, model).execute(this)
        }
    }
}
