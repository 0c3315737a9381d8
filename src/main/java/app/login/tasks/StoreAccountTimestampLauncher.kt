/*
 * Formats the given date on the IO dispatcher. When a non-blank string comes back, it stores that
 * string together with millis through setAccountTimestampUseCase.
 */
package app.login.tasks

import app.logging.LogTagFactory
import app.logging.Logger
import kotlinx.datetime.LocalDateTime
import kotlin.Pair
import app.time.formatDate
import com.cyletix.lasting.v2.scenes.login.vm.CommonCreateAccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreAccountTimestampLauncher(val date: LocalDateTime?, val viewModel: CommonCreateAccountViewModel, val millis: Long) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val accountTimestamp = formatDate("yyyy-MM-dd'T'HH:mm:ssZ", date) // convert date to ISO8601

            Logger.instance.setTag(LogTagFactory.tagFor(this)).debug("setting account created timestamp preferences: [${accountTimestamp}]")
            // A null or blank formatted value stores nothing; only the log line above is written.
            if (accountTimestamp != null && !accountTimestamp.isBlank()) {
                viewModel.setAccountTimestampUseCase.execute(Pair(millis, accountTimestamp))
            }
        }
    }
}
