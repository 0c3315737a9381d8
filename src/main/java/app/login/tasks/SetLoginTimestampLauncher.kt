/*
 * Logs a debug message, then records the login session timestamp on the IO dispatcher inside a
 * coroutine from the view model's launch.
 */
package app.login.tasks

import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.login.tasks.create

fun BaseAuthViewModel.setLoginTimestampLauncher() = launch {
    Logger.setTag(create()).debug( "setting logged in session timestamp")
    withContext(Dispatchers.IO) {
        setLoginTimestamp(this@setLoginTimestampLauncher)
    }
}
