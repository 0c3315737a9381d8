/*
 * Runs the marking of the workshops tab as tapped on the IO dispatcher and suspends until it
 * finishes; launch only calls run.
 */
package app.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.cyletix.lasting.v2.scenes.main.CommonPartnerMainViewModel

class LaunchMarkWorkshopsTabCoroutine(private val viewModel: CommonPartnerMainViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            MarkWorkshopsTabTappedCoroutine(viewModel).run()
        }
    }

    /** The name the view model starts it under. */
    suspend fun launch() = run()
}
