/*
 * Runs PartnerSeriesFetch on the IO dispatcher so the partner fetch leaves the caller's thread.
 */
package app.login.tasks

import com.cyletix.lasting.v2.scenes.login.vm.CommonPartnerLoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommonPartnerLoginViewModel.PartnerLoginLauncher() {
    withContext(Dispatchers.IO) {
        PartnerSeriesFetch()
    }
}
