/*
 * Loads the notes of one session through the view model's use case and posts the mapped result to
 * sessionNotesResult, logging under a tag derived from the given scope.
 */
package app.session.coroutines

import app.logging.Logger
import app.util.tagFor
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.CoroutineScope

class SessionNotesFetcher(
    private val sessionId: Long,
    private val viewModel: SessionAutoPlayViewModel
) {

    suspend fun fetch(scope: CoroutineScope) {
        // The tag is set before logging so that the message below is written with it.
        Logger.setTag(scope.tagFor())
        Logger.log("Fetching Session Notes [$sessionId]")
        viewModel.sessionNotesResult.postValue(
            viewModel.fetchSessionNotesUseCase.execute(
                Pair(
                    sessionId,
                    false
                )
            ).let {
                viewModel.mapCoreResultToViewResult(
                    it
                )
            }
        )
    }

}
