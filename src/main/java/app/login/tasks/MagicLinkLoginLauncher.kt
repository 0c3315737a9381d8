/*
 * Logs the magic-link attempt under a tag derived from the scope, publishes the token, then runs
 * MagicLinkLoginRequest on the IO dispatcher.
 */
package app.login.tasks

import app.logging.LogTagFactory.tagOf
import app.logging.Logger as AppLog
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicLinkViewModel.MagicLinkLoginLauncher(scope: CoroutineScope, token: String) {
    val logger = AppLog.tree
    logger.tag(tagOf(scope))
    logger.log("Logging in with Magic Link")
    // Posted before the request; MagicLinkLoginRequest posts null here again if login fails.
    magicLinkToken.postValue(token)
    withContext(Dispatchers.IO) {
        MagicLinkLoginRequest(token)
    }
}
