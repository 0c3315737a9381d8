/*
 * Moves LoadPremiumPopupTimestamp onto the IO dispatcher and suspends the caller until the load
 * returns.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonMainViewModel.LaunchLoadPremiumPopupTimestamp() {
	withContext(Dispatchers.IO) { LoadPremiumPopupTimestamp() }
}
