/*
 * Classifies a Result as Success or MessageError, both as a property and as a function; each
 * getter's JvmName keeps its JVM name from clashing with the same-named function.
 */
package app.resource

/** Whether a core [Result] is a [Success] or a failure ([MessageError]); callers ask both as property and as call. */
@get:JvmName("isSuccessValue")
val Result.isSuccess: Boolean
    get() = this is Success

fun Result.isSuccess(): Boolean = this is Success

@get:JvmName("isErrorValue")
val Result.isError: Boolean
    get() = this is MessageError

fun Result.isError(): Boolean = this is MessageError
