/*
 * Fetches partner series and, only on success, replaces the repository's items with the returned
 * list; a failed fetch leaves them untouched.
 */
package app.login.tasks

import app.di.ServiceLocator
import app.resource.isSuccess
import app.resource.Success
import com.cyletix.lasting.v2.scenes.login.vm.CommonPartnerLoginViewModel

internal suspend fun CommonPartnerLoginViewModel.PartnerSeriesFetch() {
    val result = fetchPartnerWelteRioUseCase.execute(false)
    if (result.isSuccess()) {
        ServiceLocator.partnerSeriesRepository().items.clear()
        ServiceLocator.partnerSeriesRepository().setItems((result as Success).data as List<*>)
    }
}
