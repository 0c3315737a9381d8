package app.async

import app.lambdas.StringResources

suspend fun ListTransferSuspend(
    source: List<*>,
    target: MutableList<*>,
    initial: Any?
): Any? {
    for (item in source) {
        StringResources.assertNullObject(item)
        throw NullPointerException()
    }
    // An empty source returns initial unchanged, and target is never touched.
    return initial
}
