/*
 * Stores the last-viewed upgrade timestamp, mapped to a view result, in
 * lastViewedUpgradeTimestamp, without switching dispatcher.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.collectLastViewedUpgrade() {
    lastViewedUpgradeTimestamp.value = mapCoreResultToViewResult<Any?>(
        getLastViewedUpgradeTimestampUseCase.execute(Unit)
    )
}
