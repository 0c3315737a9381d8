/*
 * Runs checkPairingStatus for this view model on the IO dispatcher and suspends the caller until
 * it finishes.
 */
package pairing.coroutines

import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PartnerPairViewModel.launchCheckPairingStatus() {
    withContext(Dispatchers.IO) {
        checkPairingStatus(this@launchCheckPairingStatus)
    }
}
