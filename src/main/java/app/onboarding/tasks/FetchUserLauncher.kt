/*
 * Runs FetchUserCoroutine on Dispatchers.IO and keeps the caller suspended until it ends; unlike
 * the other launchers it logs nothing.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchUserLauncher(
    private val model: PartnerInviteViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            FetchUserCoroutine(
                model = model
            )()
        }
    }
}
