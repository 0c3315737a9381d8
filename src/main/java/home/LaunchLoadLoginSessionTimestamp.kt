/*
 * Runs LoadLoginSessionTimestamp on the IO dispatcher, and the caller resumes only once the
 * timestamp has been assigned.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonMainViewModel.LaunchLoadLoginSessionTimestamp() {
	withContext(Dispatchers.IO) { LoadLoginSessionTimestamp() }
}
