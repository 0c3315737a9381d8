/*
 * A suspending function that returns at once, doing no work.
 */
package app.async

suspend fun SuspendNoopLambda() {
    return
}
