/*
 * Emits an update-dismissed event to the view model's event stream.
 */
package app.update

import events.UpdateDismissedEvent
import com.cyletix.lasting.home.vm.UpdateViewModel
import kotlinx.coroutines.CoroutineScope

class UpdateStatusEmitter(private val viewModel: UpdateViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._events.emit(UpdateDismissedEvent())
    }
}
