/*
 * Records the workshops tab as tapped through the view model's use case and, only if that
 * succeeds, has the view model read the stored flag back.
 */
package app.main

import com.cyletix.lasting.v2.scenes.main.CommonPartnerMainViewModel
import app.resource.isSuccess as isSuccessful

class MarkWorkshopsTabTappedCoroutine(private val viewModel: CommonPartnerMainViewModel) {

    suspend fun run() {
        val model = viewModel
        val useCase = model.setHasTappedWorkshopsTabUseCase

        val result = useCase.execute(Unit)
        if (result.isSuccessful()) {
            model.getHasTappedWorkshopsTab()
        }
    }
}
