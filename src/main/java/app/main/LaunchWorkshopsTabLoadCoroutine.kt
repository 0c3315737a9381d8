/*
 * Runs the workshops-tab flag load on the IO dispatcher and suspends the caller until the value
 * has been posted; launch only calls run.
 */
package app.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.cyletix.lasting.v2.scenes.main.CommonPartnerMainViewModel

class LaunchWorkshopsTabLoadCoroutine(private val viewModel: CommonPartnerMainViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            WorkshopsTabLoadCoroutine(viewModel).run()
        }
    }

    /** The name the view model starts it under. */
    suspend fun launch() = run()
}
