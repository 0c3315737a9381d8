/*
 * Returns initial unchanged only for an empty source; any element throws.
 */
package app.async

suspend fun ListTransferSuspend(
    source: List<*>,
    target: MutableList<*>,
    initial: Any?
): Any? {
    for (item in source) {
        if (item != null) throw ClassCastException()
        throw NullPointerException()
    }
    return initial
}
