/*
 * Extension helpers over Resource, each reading its status, data or error. The success and failure
 * runners are inline, so their actions run in place.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import app.resource.ErrorDetail
import app.resource.ErrorResource
import app.resource.Resource
import app.resource.Status
import app.ui.base.BaseFragment

/*
 * How the sign-in screens read a request's state: done, failed, and the value or the error of
 * each.
 */

internal fun Resource<*>.isSuccess(): Boolean = status == Status.SUCCESS

internal fun Resource<*>.isFail(): Boolean = status == Status.ERROR

/** Runs [action] with the value when the request is done. */
internal inline fun <T> Resource<T>.doOnSuccess(action: (T) -> Unit) {
    if (isSuccess()) action(data)
}

/** Runs [action] with the error when the request failed. */
internal inline fun Resource<*>.doOnFailure(action: (ErrorDetail?) -> Unit) {
    if (isFail()) action(error)
}

/** Shows a failed request's error on the screen. */
internal fun BaseFragment<*>.handleError(error: ErrorDetail?) = showError(error)

/** A request the server turned down as invalid input (422), which the screen shows on the field itself. */
internal fun Resource<*>.isValidationError(): Boolean = isFail() && (error as? ErrorResource)?.code == 422

/** The failed request's message, null when it has none. */
internal val Resource<*>.message: String?
    get() = error?.message
