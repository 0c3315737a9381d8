/*
 * Runs loadUserData for this view model on the IO dispatcher and suspends until it returns.
 */
package pairing.coroutines

import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PartnerPairViewModel.launchLoadUserData() {
    withContext(Dispatchers.IO) {
        loadUserData(this@launchLoadUserData)
    }
}
