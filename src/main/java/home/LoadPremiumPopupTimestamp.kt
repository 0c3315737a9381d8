/*
 * Executes the premium popup timestamp use case and writes its mapped view result into
 * lastShownPremiumPopup, replacing the previous value.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.LoadPremiumPopupTimestamp() {
	lastShownPremiumPopup.value =
		mapCoreResultToViewResult<Any?>(getPremiumPopupTimestampUseCase.execute(Unit))
}
