/*
 * Runs one runtime-permission request as a fragment with no view of its own. The host sets the
 * public fields and adds it, onCreate starts the request, and the system's answer comes back
 * through onRequestPermissionsResult. A grant always ends in proceed, which removes the fragment.
 * A refusal leaves it added, and callback receives it as a PermissionListener so it can call
 * requestAgain or proceed.
 */
package permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import listeners.PermissionRequestListener

/**
 * The workshop screens' headless calendar-permission fragment (added under the tag "permission"):
 * once added it asks for [permissions]; when all are granted it tells [listener] onGranted and
 * removes itself. A refusal goes to [callback]: the rationale step (when [showRationale] is set and
 * the system wants one) or the end of the request, and [listener] hears onDenied.
 */
class PermissionDialogFragment : Fragment(), PermissionListener {
    /**
     * These fields are not written to the saved state, so they must be set before the fragment is
     * added, because onCreate uses them at once.
     */
    @JvmField var listener: ProgressListener? = null
    @JvmField var callback: PermissionRequestListener? = null
    @JvmField var permissions: Array<String> = emptyArray()
    @JvmField var requestCode: Int = 0
    @JvmField var showRationale: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh creation asks; a fragment recreated from saved state does not start a
        // second prompt.
        if (savedInstanceState == null) {
            requestAgain()
        }
    }

    private fun allGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    @Suppress("DEPRECATION")
    override fun requestAgain() {
        // When everything is already granted, no prompt appears: listener hears onGranted and the
        // fragment removes itself straight away.
        if (allGranted()) {
            listener?.onGranted(requestCode)
            proceed()
        } else {
            requestPermissions(permissions, requestCode)
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results that carry a different request code are ignored.
        if (requestCode != this.requestCode) return
        when {
            // The isNotEmpty test makes an empty result array count as a refusal; all() on an
            // empty array would be true.
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> {
                listener?.onGranted(requestCode)
                proceed()
            }
            // The system reports a rationale for a permission the user denied but may still be
            // asked about, and only if showRationale is set does callback get that step.
            showRationale && permissions.any { shouldShowRequestPermissionRationale(it) } ->
                callback?.onPermissionRationale(this, requestCode)
            else -> {
                // A plain refusal: listener hears onDenied first, then callback gets the fragment;
                // the fragment stays added until something calls proceed.
                listener?.onDenied(requestCode)
                callback?.onPermissionGranted(this, requestCode)
            }
        }
    }

    /** Ends the request: the fragment removes itself. */
    override fun proceed() {
        // proceed may be called after the fragment is already gone; commitAllowingStateLoss lets
        // the removal go through even after the host has saved its state.
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
