/*
 * Moves UpgradeTimestampCheck onto the IO dispatcher and suspends the caller until the check
 * returns.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpgradeTimestampCoroutine(val viewModel: CommonMainViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { UpgradeTimestampCheck(viewModel).invoke() }
    }
}
