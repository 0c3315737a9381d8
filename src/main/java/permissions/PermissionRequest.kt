/*
 * Follows the same request flow as the other headless permission fragment. Here onGranted, a
 * listeners.ProgressListener, hears onProgress before the prompt and onLoaded after a grant. Every
 * refusal goes only to onDenied, which receives this fragment as a PermissionListener so it can
 * requestAgain or proceed.
 */
package permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import listeners.PermissionRequestListener
import listeners.ProgressListener

/**
 * A headless fragment that asks for runtime [permissions] once it is added (tag "permission"):
 * when all are granted it tells [onGranted] and removes itself; otherwise it hands [onDenied] the
 * rationale step (when [showRationale] is set and the system wants one) or the final refusal.
 */
class PermissionRequest : Fragment(), PermissionListener {
    @JvmField var onGranted: ProgressListener? = null
    @JvmField var onDenied: PermissionRequestListener? = null
    @JvmField var permissions: Array<String> = emptyArray()
    @JvmField var requestCode: Int = 0
    @JvmField var showRationale: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh creation asks, so a fragment recreated from saved state does not prompt
        // twice.
        if (savedInstanceState == null) {
            requestAgain()
        }
    }

    private fun allGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    @Suppress("DEPRECATION")
    override fun requestAgain() {
        // When all permissions are already granted, the prompt and onProgress are both skipped and
        // granted() runs directly.
        if (allGranted()) {
            granted()
        } else {
            onGranted?.onProgress(requestCode)
            requestPermissions(permissions, requestCode)
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != this.requestCode) return
        when {
            // An empty grantResults array falls through to the refusal branches, because all()
            // alone would accept it.
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> granted()
            // In both refusal branches the fragment stays added until onDenied calls proceed; the
            // final refusal arrives through onPermissionGranted.
            showRationale && permissions.any { shouldShowRequestPermissionRationale(it) } ->
                onDenied?.onPermissionRationale(this, requestCode)
            else -> onDenied?.onPermissionGranted(this, requestCode)
        }
    }

    private fun granted() {
        // The listener is told before the fragment removes itself.
        onGranted?.onLoaded(requestCode)
        proceed()
    }

    /** Ends the request: the fragment removes itself. */
    override fun proceed() {
        // The isAdded guard skips a second removal; commitAllowingStateLoss allows the removal
        // after the host has saved its state.
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
