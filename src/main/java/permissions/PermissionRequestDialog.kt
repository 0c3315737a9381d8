/*
 * Does the same job through the Activity Result API: the contract's callback takes the place of
 * onRequestPermissionsResult, and the fragment never shows a dialog window.
 */
package permissions

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

/**
 * A headless dialog fragment that asks for [permissions] once it is shown, then runs [onGranted]
 * when all were granted, else [onDenied], and removes itself. [requestCode] names the request.
 */
class PermissionRequestDialog : DialogFragment() {

    var onGranted: (() -> Any?)? = null
    var onDenied: (() -> Any?)? = null
    var permissions: Array<String> = emptyArray()
    var requestCode: Int = 0

    /**
     * Registered as a property initializer because the API requires registration before the
     * fragment is created; an empty result map counts as denied.
     */
    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.isNotEmpty() && result.values.all { it }) onGranted?.invoke() else onDenied?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showsDialog false keeps the fragment headless, and only a fresh creation launches the
        // request.
        showsDialog = false
        if (savedInstanceState == null) request.launch(permissions)
    }
}
