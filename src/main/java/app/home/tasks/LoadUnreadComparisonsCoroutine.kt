/*
 * Runs fetchEvvoTo on Dispatchers.IO and suspends until its loading and final states have been
 * posted.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonPartnerHomeViewModel.loadUnreadComparisons() {
    withContext(Dispatchers.IO) {
        this@loadUnreadComparisons.fetchEvvoTo()
    }
}
