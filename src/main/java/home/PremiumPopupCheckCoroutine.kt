/*
 * Runs PremiumPopupTimestampCheck on the IO dispatcher and suspends the caller until the check
 * completes.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PremiumPopupCheckCoroutine(val viewModel: CommonMainViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { PremiumPopupTimestampCheck(viewModel).invoke() }
    }
}
