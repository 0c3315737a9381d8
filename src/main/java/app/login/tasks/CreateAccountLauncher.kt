/*
 * Runs one email sign-up attempt and reports the outcome through viewModel.createAccountResult. It
 * first posts LOADING, then runs the create-account use case on the IO dispatcher with the email,
 * the password and the view model's organisation code. A successful sign-up with a non-blank code
 * and a user organization is tracked as a code-redeemed event. A ServerError with a 4xx code is
 * replaced by a fixed string resource, and every other result goes through
 * mapCoreResultToViewResult.
 */
package app.login.tasks

import app.auth2.CreateAccountParams
import app.auth2.CreateAccountRequest
import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.ErrorMessage
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.Result
import app.util.LiveDataUtils
import app.resource.Success
import app.resource.MessageError
import app.resource.ServerError
import com.garvovel.core.domain.model.User
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.vm.CommonCreateAccountViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateAccountLauncher(val viewModel: CommonCreateAccountViewModel, val email: String, val password: String) {

    /**
     * coroutineScope is used only to build the log tag. The use case and the later posts run
     * inside withContext(Dispatchers.IO), so results are sent with postValue.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope)).debug("attempting email create account email: [$email] password: [${password.length}]")
        // The LOADING resource keeps the previous data, so observers still hold the last value
        // while they wait.
        viewModel.createAccountResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(viewModel.createAccountResult)))

        withContext(Dispatchers.IO) {
            val result = viewModel.createAccountUseCase.execute(CreateAccountParams(CreateAccountRequest(email = email, password = password, organisationCode = viewModel.organisationCode)))

            viewModel.organisationCode?.let { orgCode ->
                if (result is Success && !orgCode.isBlank()) {
                    val userSuccess = result.data as User
                    userSuccess.organization?.let { org ->
                        Analytics.trackCodeRedeemedEvent(orgCode, Values.LOCATION_SIGN_UP, org)
                    }
                }
            }

            if (result is MessageError) {
                val errorMessage = result.message
                // This is tracked before the when, so every MessageError is counted, whether it is
                // a server error or not.
                Analytics.trackSignUpFailedEvent(Values.METHOD_EMAIL, Values.LOCATION_SIGN_UP, errorMessage)
                when (result) {
                    is ServerError -> {
                        val code = result.code
                        // The range is inclusive: 409 gives the
                        // create_account_function_error_exists message with no data, while 500
                        // falls through to the mapped result.
                        if ((code in 400..499)) {
                            viewModel.createAccountResult.postValue(
                                Resource(
                                    ResourceStatus.ERROR, null, ErrorMessage(MainApplication.getString(R.string.create_account_function_error_exists), 0)
                                )
                            )
                        } else {
                            viewModel.createAccountResult.postValue(viewModel.mapCoreResultToViewResult(result))

                        }
                    }

                    else -> viewModel.createAccountResult.postValue(viewModel.mapCoreResultToViewResult(result))
                }
            } else {
                viewModel.createAccountResult.postValue(viewModel.mapCoreResultToViewResult(result))
            }
        }
    }
}
