/*
 * Runs the closed-timestamp use case for one session and stores its mapped result in
 * workshopClosedTimeBannerTimestamp.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel

suspend fun CommonHomeViewModel.FetchWorkshopClosedTimestamp(sessionId: Long) {
    val state = workshopClosedTimeBannerTimestamp
    state.value = mapCoreResultToViewResult(getWorkshopTimerClosedTimestampUseCase.execute(sessionId))
}
