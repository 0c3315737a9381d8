/*
 * Stores the last-shown popup timestamp, mapped to a view result, in lastShownPopup.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.collectLastShownPopup() {
    lastShownPopup.value = mapCoreResultToViewResult<Any?>(
        getLastShownPopupTimestampUseCase.execute(Unit)
    )
}
