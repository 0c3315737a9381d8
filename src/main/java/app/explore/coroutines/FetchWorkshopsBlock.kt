/*
 * Marks the workshop result as loading, runs the workshops-with-events use case with the inverse
 * of refresh, then posts the mapped outcome to the same LiveData.
 */
package app.explore.coroutines

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus

class FetchWorkshopsBlock(
  private val model: BaseExploreViewModel,
  private val refresh: Boolean
) {
  suspend operator fun invoke() {
    // The loading value carries the data last posted, so it is not cleared during the fetch.
    model.workshopInfoResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentData(model.workshopInfoResult)))
    val workshopEventsWithDatesResult = model.fetchWorkshopsWithEventsUseCase.execute(!refresh)
    model.workshopInfoResult.postValue(model.mapCoreResultToViewResult(workshopEventsWithDatesResult))
  }
}
