package app.ui.host

import androidx.fragment.app.Fragment
import base.InjectionProvider

open class HostFragment : Fragment() {

    private val appContextLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectionProvider(this, null, 2))

    /**
     * Returns null when detached or hosted by any other activity type.
     */
    fun getHostActivity(): FragmentHostActivity? {
        val activity = u()
        return if (activity is FragmentHostActivity) activity else null
    }

    /**
     * Does nothing when no FragmentHostActivity is available.
     */
    fun releaseHostOverlay() {
        if (getHostActivity() != null) {
            getHostActivity()?.releaseOverlay()
        }
    }

    /**
     * Does nothing without a FragmentHostActivity, so no overlay count is added.
     */
    fun setHostOverlayVisible(visible: Boolean) {
        if (getHostActivity() != null) {
            getHostActivity()?.setOverlayVisible(visible)
        }
    }
}
