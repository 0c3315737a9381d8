/*
 * Sends one UpdateDismissedEvent to the view model's _events from a suspending context.
 */
package app.update

import com.cyletix.lasting.home.vm.UpdateViewModel
import events.UpdateDismissedEvent

suspend fun UpdateViewModel.updateEventEmitter() {
    _events.emit(UpdateDismissedEvent())
}
