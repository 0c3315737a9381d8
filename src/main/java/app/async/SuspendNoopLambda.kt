package app.async

suspend fun SuspendNoopLambda() {
    throw NullPointerException()
}
