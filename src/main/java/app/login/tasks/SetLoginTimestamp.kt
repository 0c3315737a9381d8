/*
 * Records the login session timestamp through the view model's use case.
 */
package app.login.tasks

import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel

internal suspend fun setLoginTimestamp(model: BaseAuthViewModel) {
    model.setLoginSessionTimestampUseCase.execute(inFrom = Unit)
}
