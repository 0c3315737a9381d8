/*
 * Receives a permission request's final outcome, keyed by its request code.
 */
package permissions

/** Told the outcome of a permission request (the request code it was made with). */
interface ProgressListener {
    fun onGranted(requestCode: Int)

    fun onDenied(requestCode: Int)
}
