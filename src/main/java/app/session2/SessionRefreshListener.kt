/*
 * Callers only trigger refresh; each implementing screen decides what reloading means.
 */
package app.session2

/** A session screen that reloads its content on request (pull to refresh, retry). */
interface SessionRefreshListener {
    fun refresh()
}
