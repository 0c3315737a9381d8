/*
 * Asks the view model's install manager to install the one named module, and on a
 * SplitInstallException emits a toast event naming that module instead of rethrowing.
 */
package app.update

import events.ToastEvent
import app.splitinstall.requestInstall
import com.cyletix.lasting.home.vm.InstallViewModel
import com.google.android.play.core.splitinstall.SplitInstallException
import kotlinx.coroutines.CoroutineScope

class StartInstallJob(private val viewModel: InstallViewModel, private val moduleName: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.manager.requestInstall(listOf(moduleName), emptyList())
        } catch (e: SplitInstallException) {
            viewModel._events.emit(ToastEvent("Failed starting installation of $moduleName"))
        }
    }
}
