package app.settings

import app.ui.binding.SettingsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Run with a coroutine scope; it reads the fragment's binding, so the view must still exist.
 */
class SettingsScrollToTop(private val fragment: BaseSettingsFragment) : suspend (CoroutineScope) -> Unit {

    // waits briefly, then scrolls the settings back to the top
    override suspend fun invoke(scope: CoroutineScope) {
        // The 200 ms wait lets the content settle before the smooth scroll to 0,0.
        delay(200L)
        (fragment.binding as SettingsBinding).scrollView.smoothScrollTo( 0, 0 )
    }
}
