/*
 * Posts a loading state to magicLinkResult, passing its currentValue() along, then runs
 * MagicLinkRequest on the IO dispatcher.
 */
package app.login.tasks

import app.util.currentValue
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicLinkViewModel.MagicLinkRequestLauncher(email: String) {
    magicLinkResult.postValue(Resource(ResourceStatus.LOADING, magicLinkResult.currentValue()))
    withContext(Dispatchers.IO) {
        MagicLinkRequest(email)
    }
}
