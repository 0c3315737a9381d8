/*
 * The single callback a screen exposes to its app bar.
 */
package lifecycle

/** A screen that handles the back press of its app bar (the bar's back listener). */
interface LifecycleCallbacks {
    fun onBackPressed()
}
