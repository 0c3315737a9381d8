/*
 * Runs fetchPairedUser for this view model on the IO dispatcher and suspends until both of its
 * posts are made.
 */
package pairing.coroutines

import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PartnerPairedViewModel.launchFetchPairedUser() {
    withContext(Dispatchers.IO) {
        fetchPairedUser(this@launchFetchPairedUser)
    }
}
