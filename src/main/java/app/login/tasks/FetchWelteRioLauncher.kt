package app.login.tasks

import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import logtag.create
import app.resource.Resource
import app.resource.ResourceStatus

fun BaseAuthViewModel.fetchWelteRioLauncher() = launch {
    Logger.setTag(create()).debug( "fetching user series")
    // Marks loading but keeps the previous data so observers still have something to show while
    // fetching.
    welteRioResult.value = Resource(
        message = null
    ,
        welteRioResult.value?.data)

    withContext(Dispatchers.IO) {
        fetchWelteRio()
    }
}
