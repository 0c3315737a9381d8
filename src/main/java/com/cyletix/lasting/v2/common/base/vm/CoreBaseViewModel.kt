/*
 * Base ViewModel that maps core Result values to ViewResult<T>, with errors as Message2 notices
 * that carry text only. mapResultToViewResult uses the same success/error/loading branching as
 * BaseViewModelNew. Its error mapper drops ServerError codes and keeps just the message, or the
 * generic string when that message is blank. Network errors get the no-network text with marker 1
 * and all other errors the generic text with marker 2. logout starts onLogoutCoroutine in
 * viewModelScope.
 */
package com.cyletix.lasting.v2.common.base.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import app.error.dto.ErrorResponse
import kotlinx.coroutines.launch
import app.resource.Message2
import app.resource.MessageError
import app.resource.NetworkError
import app.resource.Notice
import app.resource.Result
import app.resource.ServerError
import app.resource.Status
import app.resource.Success
import app.resource.ViewResult
import app.resource.isError
import app.resource.isSuccess
import app.auth.usecase.LogoutUseCase
import app.billing.vm.onLogoutCoroutine

/**
 * Implements only the LifecycleObserver marker; no lifecycle methods are declared here.
 */
abstract class CoreBaseViewModel(internal val logoutUseCase: LogoutUseCase) : ViewModel(), LifecycleObserver {

    private var loaderCounter: Int = 0


    fun logout(voluntary: Boolean) {
        // Inside launch, "this" is the coroutine's scope, not the ViewModel, so that scope is what
        // onLogoutCoroutine receives.
        viewModelScope.launch { onLogoutCoroutine(this, voluntary) }
    }


    /**
     * Data is cast to T without a check. Anything neither success nor error becomes LOADING with
     * no data or error.
     */
    fun <T> mapResultToViewResult(result: Result): ViewResult<T> {
        return when {
            result.isSuccess() -> ViewResult(Status.SUCCESS, (result as Success).data as T) // Mapping to View State
            result.isError() -> {
                ViewResult(Status.ERROR, error = mapResultErrorToViewError(result as MessageError))
            }
            else -> ViewResult(Status.LOADING)
        }
    }

    /**
     * No status code survives here. A null response or a blank error text both give a Notice with
     * the generic string.
     */
    fun mapLegacyErrorToViewError(error: ErrorResponse?): Message2 {
        val errorText = error?.error
        val errorDetail: Message2 =
            if (errorText?.isNotBlank() == true) {
                Notice(
                    error?.error
                        ?: MainApplication.appContext().run { getString(R.string.msg_txt_something_went_wrong) })
            } else {
                Notice(
                    MainApplication.appContext().run { getString(R.string.msg_txt_something_went_wrong) })
            }
        return errorDetail
    }

    /**
     * The ServerError code is discarded. For example, a 500 with the text "Timeout" becomes
     * Notice("Timeout").
     */
    fun mapResultErrorToViewError(error: MessageError): Message2 {
        val detail: Message2 = when (error){
            is ServerError -> {
                val errorMessage = error.message
                when{
                    errorMessage.isNotBlank() -> {
                        Notice(
                            error.message
                        )
                    }

                    else -> {
                        error.run {
                            Notice(
                                MainApplication.appContext().run { getString(R.string.msg_txt_something_went_wrong) })
                        }
                    }
                }

            }
            is NetworkError -> {
                MainApplication.appContext().run { getString(R.string.no_network) }
                    .run {
                        // Marker 1 separates network failures from the marker 2 used for all other
                        // non-server errors.
                        Notice(this, 1)
                    }
            }
            else -> {
                MainApplication.appContext().run { getString(R.string.msg_txt_something_went_wrong) }
                    .run {
                        Notice(this, 2) }
            }
        }
        return detail
    }



}
