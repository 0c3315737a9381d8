/*
 * Unpairs the current user through the use case and posts the outcome to userResult. It runs on
 * the caller's dispatcher and posts no loading state first.
 */
package app.settings.actions

import app.resource.Result
import com.cyletix.lasting.v2.scenes.settings.vm.CommonMyAccountViewModel
import app.di.ServiceLocator
import app.resource.MessageError
import app.resource.Success
import app.resource.Resource
import com.garvovel.core.domain.model.User

suspend fun CommonMyAccountViewModel.unpairUser() {
    val result = unPairUserUseCase.execute(Unit)
    val newResult: Resource<User> = when(result) {
        is MessageError -> { result.mapCoreResultToViewResult() }
        is Success -> {
            // On success, the returned user is saved to the user store before the resource is
            // posted; the cast throws if the data is not a User.
            ServiceLocator.userStore().saveUser(result.data as User)
            result.mapCoreResultToViewResult()
        }
        else -> throw NoWhenBranchMatchedException()
    }
    userResult.postValue(newResult)
}
