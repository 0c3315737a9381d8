/*
 * Fragment base whose overlay helpers forward to the hosting FragmentHostActivity and do nothing
 * when the fragment is detached or hosted by another activity.
 */
package app.ui.host

import androidx.fragment.app.Fragment
import app.startup2.AppContext
import org.koin.android.ext.android.inject

open class HostFragment : Fragment() {

    private val appContextLazy: Lazy<AppContext> = inject()

    /**
     * Null when the fragment is detached or its activity is not a FragmentHostActivity.
     */
    fun getHostActivity(): FragmentHostActivity? {
        val activity = activity
        return if (activity is FragmentHostActivity) activity else null
    }

    fun releaseHostOverlay() {
        if (getHostActivity() != null) {
            getHostActivity()?.releaseOverlay()
        }
    }

    fun setHostOverlayVisible(visible: Boolean) {
        if (getHostActivity() != null) {
            getHostActivity()?.setOverlayVisible(visible)
        }
    }
}
