/*
 * Gives every screen model a shared base that turns use-case results into the view's Resource
 * state, maps error results to user-facing error details and starts logout on the model's own
 * coroutine scope. Its dependencies come from Koin's global context. A Koin application must
 * therefore be running before logout is first called, because the logout use case is only resolved
 * when it is first used.
 */
package com.garvovel.core.presentation.viewModel.base

import app.resource.ErrorDetail
import app.resource.ErrorMessage
import app.resource.ErrorResource
import app.resource.MessageError
import app.resource.NetworkError
import app.resource.Resource
import app.resource.Result
import app.resource.ServerError
import app.resource.Status
import app.resource.Success
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.auth.usecase.LogoutUseCase

abstract class BaseViewModel(): ViewModel(), KoinComponent {

    private val logoutUseCase: LogoutUseCase by inject()

    /**
     * Points injection at the process-wide Koin instance instead of a scoped one.
     * GlobalContext.get() throws if Koin has not been started.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    /**
     * Logout.
     */
    fun logout(voluntary: Boolean) {
        // The call runs on viewModelScope, so a logout still in flight is cancelled when the model
        // is cleared.
        viewModelScope.launch {
            logoutUseCase(voluntary = voluntary)
        }
    }

    /**
     * A Success becomes SUCCESS carrying its data, and a MessageError becomes ERROR with a detail
     * from mapResultErrorToViewError and no data. Any other Result becomes LOADING with no data.
     */
    fun <T> mapResultToViewResult(result: Result): Resource<T> {
        return when (result) {
            is Success ->
                @Suppress("UNCHECKED_CAST")
                Resource(
                    Status.SUCCESS,
                    result.data as? T
                )
            is MessageError -> {
                val resource: Resource<T> = Resource(
                    Status.ERROR, null, mapResultErrorToViewError(result),
                )
                resource
            }
            else ->
                Resource(
                    Status.LOADING, null,
                )
        }
    }

    /**
     * The use cases' invoke forms already hand back the view state (a Resource): it is passed on
     * as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> mapResultToViewResult(result: Resource<*>): Resource<T> = result as Resource<T>

    /** The extension form the view models' jobs use: `useCase.execute(params).mapResultToViewResult()`. */
    @JvmName("mapResultToViewResultOf")
    fun Result.mapResultToViewResult(): Resource<Any?> = mapResultToViewResult<Any?>(this)

    /**
     * A server error keeps its code and uses the server's text when that text is usable, otherwise
     * a generic sentence. A network error and every other message error get fixed texts with the
     * codes 1 and 2, passed as they stand.
     */
    private fun mapResultErrorToViewError(error: MessageError): ErrorDetail {
        return when (error) {
            is ServerError -> {
                // The == true test sends a null message and a blank one to the fallback branch.
                // For example, a message of "  " with code 500 gives ErrorResource(500, "An error
                // occurred. Please try again.").
                if (error.message?.isNotBlank() == true)
                    return ErrorResource(error.code, error.message)
                else ErrorResource(error.code, "An error occurred. Please try again.")
            }
            is NetworkError -> ErrorMessage("We could not find an internet connection. Please check your connection and try again.", 1)
            else -> ErrorMessage("An error occurred. Please try again.", 2)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any job still running in viewModelScope, such as a pending logout, after the
        // parent's own clean-up.
        viewModelScope.cancel()
    }

}
