/*
 * Executes the login session timestamp use case, and whatever its outcome, the mapped view result
 * replaces lastLoginSessionTimestamp's value.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel

suspend fun CommonMainViewModel.LoadLoginSessionTimestamp() {
	lastLoginSessionTimestamp.value =
		mapCoreResultToViewResult<Any?>(getLoginSessionTimestampUseCase.execute(Unit))
}
