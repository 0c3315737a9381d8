/*
 * Dispatches a finished Resource to callbacks by its status. The error handler defaults to doing
 * nothing, and because the function is inline, both lambdas may return from the calling function.
 */
package app.util

import app.resource.Resource
import app.resource.Status

/**
 * Hands a finished [Resource] to the screen: SUCCESS with data to [successHandler], ERROR to
 * [errorHandler]; LOADING (and a success without data) reaches neither.
 */
inline fun <T> Resource<T>.handleResult(
    errorHandler: (Resource<T>) -> Unit = {},
    successHandler: (T) -> Unit,
) {
    when (status) {
        Status.SUCCESS -> data?.let(successHandler)
        Status.ERROR -> errorHandler(this)
        else -> Unit
    }
}
