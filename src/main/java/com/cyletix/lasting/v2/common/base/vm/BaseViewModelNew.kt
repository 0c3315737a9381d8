/*
 * Base ViewModel that turns core Result values into the view-layer Resource with an ErrorDetail,
 * and starts logout. mapCoreResultToViewResult branches on isSuccess and isError. Errors are sent
 * through the private mapper, which has three cases. A ServerError keeps its code and uses its own
 * message, or the generic string when that message is blank. A NetworkError gives the no-network
 * string with marker 1, and any other error gives the generic string with marker 2.
 * mapResultErrorToViewError repeats that mapping publicly, and mapLegacyErrorToViewError does the
 * same job for ErrorResponse objects, defaulting the code to 500. All fallback texts are read from
 * the application context.
 */
package com.cyletix.lasting.v2.common.base.vm

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import app.resource.ErrorDetail
import app.resource.ErrorMessage
import app.resource.ErrorResource
import app.error.dto.ErrorResponse
import kotlinx.coroutines.launch
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.MessageError
import app.resource.NetworkError
import app.resource.Result
import app.resource.ServerError
import app.resource.Success
import app.resource.isError
import app.resource.isSuccess
import app.auth.usecase.LogoutUseCase
import app.billing.vm.logoutCoroutine

/**
 * Being a DefaultLifecycleObserver lets subclasses be registered on a lifecycle; no callbacks are
 * overridden here.
 */
abstract class BaseViewModelNew(internal val logoutUseCase: LogoutUseCase) : ViewModel(), DefaultLifecycleObserver {

    private var loaderCounter: Int = 0


    /**
     * For a ServerError with code 404 and a blank message, the result is ErrorResource(404, the
     * generic "something went wrong" text).
     */
    private fun mapCoreResultErrorToViewError(error: MessageError): ErrorDetail {
        val detail = if (error is ServerError) {
            if (error.message.isNotBlank()) {
                ErrorResource(
                    error.code,
                    error.message
                )
            } else {
                ErrorResource(
                    error.code,
                    (error as ServerError).run { MainApplication.Companion.appContext().run { getString(R.string.msg_txt_something_went_wrong) } })
            }
        } else {
            if (error is NetworkError) {
                // Non-server errors carry no code, so the second argument tells the two cases
                // apart: 1 for network errors, 2 for all others.
                MainApplication.Companion.appContext().run { getString(R.string.no_network) }
                    .run { ErrorMessage(this, 1) }
            } else {
                MainApplication.Companion.appContext().run { getString(R.string.msg_txt_something_went_wrong) }
                    .run { ErrorMessage(this, 2) }
            }

        }
        return detail
    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
     * The ViewModel itself, not the coroutine scope, is passed to logoutCoroutine.
     */
    fun logout(voluntary: Boolean) {
        viewModelScope.launch {
            logoutCoroutine(this@BaseViewModelNew, voluntary)
        }
    }

    /** The same mapping, called on the result (the tasks' form: `result.mapCoreResultToViewResult()`). */
    @JvmName("mapCoreResultToViewResultOfReceiver")
    fun <T> Result.mapCoreResultToViewResult(): Resource<T> = mapCoreResultToViewResult(this)

    /**
     * Data is cast to T without a check. Because of type erasure, a wrong T fails only where the
     * value is used. Any result that is neither success nor error becomes LOADING with no data.
     */
    fun <T> mapCoreResultToViewResult(result: Result): Resource<T> {
        return when {
            result.isSuccess() -> Resource(ResourceStatus.SUCCESS, (result as Success).data as T) // Mapping to View State
            result.isError() -> {
                Resource(ResourceStatus.ERROR, null, mapCoreResultErrorToViewError(result as MessageError))
            }
            else -> Resource(ResourceStatus.LOADING, null)
        }
    }

    /**
     * A null response or a blank error text falls back to the generic string. The status code
     * falls back to 500 when it is missing, so a null response yields ErrorResource(500, generic
     * text).
     */
    fun mapLegacyErrorToViewError(error: ErrorResponse?): ErrorDetail {
        val errorText = error?.error
        val errorDetail: ErrorDetail =
            if (errorText?.isNotBlank() == true) {
                // In this branch the error text is known to be non-blank, so the server's own text
                // is shown.
                ErrorResource(
                    error?.statusCode ?: 500, error?.error
                    ?: MainApplication.Companion.appContext().run {
                        getString(R.string.msg_txt_something_went_wrong)
                    })
            } else {
                ErrorResource(
                    error?.statusCode ?: 500,
                    MainApplication.Companion.appContext().run { getString(R.string.msg_txt_something_went_wrong) })
            }
        return errorDetail
    }

    /**
     * Gives the same outputs as the private mapper, so subclasses can map an error without
     * wrapping it in a Resource.
     */
    fun mapResultErrorToViewError(error: MessageError): ErrorDetail {
        val detail = if (error is ServerError) {
            val errorMessage = error.message
            if (errorMessage.isNotBlank()) {
                ErrorResource(
                    error.code,
                    errorMessage
                )
            } else {
                ErrorResource(
                    error.code,
                    (error as ServerError).run { MainApplication.Companion.appContext().run { getString(R.string.msg_txt_something_went_wrong) } })
            }
        } else {
            if (error is NetworkError) {
                MainApplication.Companion.appContext().run { getString(R.string.no_network) }
                    .run { ErrorMessage(this, 1) }
            } else {
                MainApplication.Companion.appContext().run { getString(R.string.msg_txt_something_went_wrong) }
                    .run { ErrorMessage(this, 2) }
            }

        }
        return detail
    }

    /** The same for a result that the caller has checked with isError(result) (a MessageError). */
    fun mapResultErrorToViewError(error: Result): ErrorDetail =
        mapResultErrorToViewError(error as MessageError)
}
