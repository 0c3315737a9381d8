/*
 * Sends a ToastEvent saying an update is already in progress to _events.
 */
package app.update

import com.cyletix.lasting.home.vm.UpdateViewModel
import events.ToastEvent

suspend fun UpdateViewModel.updateInProgressEmitter() {
    _events.emit(ToastEvent("Update already in progress"))
}
