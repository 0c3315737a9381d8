/*
 * Both callbacks pass the request code, so one listener can follow several permission requests.
 */
package listeners

/**
 * Told how a runtime-permission request (permissions.PermissionRequest) with a request code goes:
 * [onLoaded] once every permission asked for is granted, [onProgress] each time the user is asked.
 */
interface ProgressListener {
    fun onLoaded(requestCode: Int)

    fun onProgress(requestCode: Int)
}
