/*
 * Null-tolerant Result type checks compiled into a class named ResultTests; null gives false.
 */
@file:JvmName("ResultTests")

package app.resource

/** [isSuccess] and [isError] as plain functions of the result. */
fun isSuccess(result: Result?): Boolean = result is Success

fun isError(result: Result?): Boolean = result is MessageError
