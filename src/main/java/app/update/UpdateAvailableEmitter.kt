/*
 * Emits a start-update event carrying the update info of an available-update result. The cast
 * fails if the result is of any other kind.
 */
package app.update

import app.update2.UpdateAvailableResult
import app.appupdate.UpdateResult
import events.StartUpdateEvent
import com.cyletix.lasting.home.vm.UpdateViewModel
import kotlinx.coroutines.CoroutineScope

class UpdateAvailableEmitter(private val viewModel: UpdateViewModel, private val result: UpdateResult) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._events.emit(StartUpdateEvent((result as UpdateAvailableResult).updateInfo))
    }
}
