/*
 * Sets sessionNotesResult to LOADING with its current data kept, then fetches the notes through
 * SessionNotesFetcher on the IO dispatcher; the posted result replaces the loading state.
 */
package app.session.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionNotesLoader(
    private val sessionId: Long,
    private val viewModel: SessionAutoPlayViewModel
) {

    suspend fun load() {
        // Keeping the old data lets observers go on showing notes while they reload.
        viewModel.sessionNotesResult.postValue(
            Resource(
                status = ResourceStatus.LOADING,
                data = viewModel.sessionNotesResult.currentValue
            )
        )

        withContext(Dispatchers.IO) {
            SessionNotesFetcher(sessionId, viewModel).fetch(this)
        }
    }

}
