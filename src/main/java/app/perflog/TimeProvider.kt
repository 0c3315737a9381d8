/*
 * Open, so a subclass can replace now with another clock.
 */
package app.perflog

/**
 * The clock the app's configured logger stamps its entries with: wall-clock milliseconds.
 */
open class TimeProvider {
    open fun now(): Long = System.currentTimeMillis()
}
