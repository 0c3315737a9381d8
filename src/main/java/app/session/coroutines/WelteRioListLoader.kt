/*
 * Posts LOADING for welteRioListResult with its current data kept, then runs WelteRioListRefresher
 * on the IO dispatcher with the IO scope. The refresher's posted result replaces the loading
 * state.
 */
package app.session.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.session.vm.CommonSessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WelteRioListLoader(private val viewModel: CommonSessionAutoPlayViewModel) {

    suspend fun load() {
        viewModel.welteRioListResult.postValue(
            Resource(
                status = ResourceStatus.LOADING,
                data = viewModel.welteRioListResult.currentValue
            )
        )

        withContext(Dispatchers.IO) {
            WelteRioListRefresher(viewModel).refresh(this)
        }
    }

}
