/*
 * Runs InitLoginSession on the IO dispatcher and suspends the caller until it finishes.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonMainViewModel.LaunchInitLoginSession() {
	withContext(Dispatchers.IO) { InitLoginSession() }
}
