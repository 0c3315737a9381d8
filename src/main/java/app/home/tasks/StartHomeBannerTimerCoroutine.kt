/*
 * Runs homeBannerTimer on Dispatchers.IO and suspends until the closed state is stored and, on
 * success, read again.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonPartnerHomeViewModel.startHomeBannerTimer() {
    withContext(Dispatchers.IO) {
        this@startHomeBannerTimer.homeBannerTimer()
    }
}
