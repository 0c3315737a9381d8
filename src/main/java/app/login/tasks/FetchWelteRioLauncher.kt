/*
 * Marks welteRioResult as loading, then runs fetchWelteRio on the IO dispatcher.
 */
package app.login.tasks

import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.login.tasks.create
import app.resource.Resource
import app.resource.ResourceStatus

fun BaseAuthViewModel.fetchWelteRioLauncher() = launch {
    Logger.setTag(create()).debug( "fetching user series")
    // The previous data is kept so observers can still show it while loading, and it is set before
    // the IO switch so the loading state comes first.
    welteRioResult.value = Resource(
        status = ResourceStatus.LOADING,
        data = welteRioResult.value?.data,
        message = null
    )

    withContext(Dispatchers.IO) {
        fetchWelteRio()
    }
}
