/*
 * Runs one email login attempt and reports the outcome through viewModel.loginResult. After a
 * LOADING post that keeps the previous data, the email-login use case runs on the IO dispatcher. A
 * ServerError with code 404 is replaced by the login_no_account_with_these_credentials string.
 * Every other result, success or error, goes through mapCoreResultToViewResult.
 */
package app.login.tasks

import app.auth2.EmailLoginParams
import app.auth2.EmailLoginRequest
import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.ErrorMessage
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.Result
import app.resource.MessageError
import app.resource.ServerError
import app.util.LiveDataUtils
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.vm.CommonLoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailLoginLauncher(val viewModel: CommonLoginViewModel, val email: String, val password: String) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only the password's length is written to the log, for example [8] for an eight-character
        // password.
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope)).debug("attempting email login: email: [$email] password: [${password.length}]")
        viewModel.loginResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(viewModel.loginResult)))
        withContext(Dispatchers.IO) {
            val result = viewModel.emailLoginUseCase.execute(EmailLoginParams(EmailLoginRequest(email, password)))

            if (result is MessageError) {
                when (result) {
                    is ServerError -> {
                        val errorCode = result.code
                        // Only an exact 404 gets the fixed message; 401 or 500 are mapped like any
                        // other error.
                        if (errorCode == 404) {
                            viewModel.loginResult.postValue(
                                Resource(
                                    ResourceStatus.ERROR, null, ErrorMessage(MainApplication.getString(R.string.login_no_account_with_these_credentials), 0)
                                )
                            )
                        } else {
                            viewModel.loginResult.postValue(viewModel.mapCoreResultToViewResult(result))
                        }
                    }

                    else -> viewModel.loginResult.postValue(viewModel.mapCoreResultToViewResult(result))
                }
            } else {
                // Results that are not errors, Success included, reach the UI only through this
                // mapping.
                viewModel.loginResult.postValue(viewModel.mapCoreResultToViewResult(result))
            }
        }
    }
}
