/*
 * The callbacks a permission request makes when the permission was not simply granted. Each
 * carries the request's control object and its request code, so one listener can serve several
 * requests.
 */
package listeners

import permissions.PermissionListener

/**
 * Told when a runtime-permission request (permissions.PermissionRequest) did not end in the
 * permission: [onPermissionGranted] when the user refused for good (the listener lets the request
 * end with proceed()), [onPermissionRationale] when the system wants a rationale shown first
 * (the listener shows it and may requestAgain()).
 */
interface PermissionRequestListener {
    fun onPermissionGranted(permissionInterface: PermissionListener, requestCode: Int)

    fun onPermissionRationale(permissionInterface: PermissionListener, requestCode: Int)
}
