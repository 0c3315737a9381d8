/*
 * Each fetch calls increment when it starts and decrement when it ends. When the count falls to
 * zero or below, markComplete is triggered.
 */
package app.billing

/**
 * Counts fetches still running; when the last one is done, [onComplete] runs once. [finished] tells that it ran.
 */
class CompletionCounter {
    var count = 0
    var finished = false
    var onComplete: Runnable? = null

    fun increment() {
        count++
    }

    fun decrement() {
        count--
        if (count <= 0) markComplete()
    }

    /** Runs [onComplete] when one is set and has not run yet. */
    fun markComplete() {
        // With no callback set, finished stays false, so a call made after a callback is set can
        // still run it.
        val complete = onComplete ?: return
        if (finished) return
        finished = true
        complete.run()
    }
}
