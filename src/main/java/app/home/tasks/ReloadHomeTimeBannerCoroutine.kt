/*
 * Runs fetchHomeTimeBanner on Dispatchers.IO, suspending the caller until the closed-banner state
 * has been read and handed on.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonPartnerHomeViewModel.reloadHomeTimeBanner() {
    withContext(Dispatchers.IO) {
        this@reloadHomeTimeBanner.fetchHomeTimeBanner()
    }
}
