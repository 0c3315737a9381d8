/*
 * Loads the stored workshops-tab-tapped flag through the view model's use case and posts the
 * mapped result's data, which may be null, to hasTappedWorkshopsTab.
 */
package app.main

import com.cyletix.lasting.v2.scenes.main.CommonPartnerMainViewModel

class WorkshopsTabLoadCoroutine(private val viewModel: CommonPartnerMainViewModel) {

    suspend fun run() {
        val model = viewModel
        val flag = model.hasTappedWorkshopsTab
        val useCase = model.getHasTappedWorkshopsTabUseCase

        val result = useCase.execute(Unit)
        flag.postValue(model.mapCoreResultToViewResult<Boolean?>(result).data)
    }
}
