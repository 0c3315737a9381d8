package app.ui.invite

import androidx.lifecycle.ViewModel
import app.ui.base.BaseFragment
import kotlin.reflect.KClass

/**
 * Base of the invite-your-partner screens: a BaseFragment of the view model [viewModelClass] that
 * knows how to close itself (the popup, or the onboarding step).
 */
abstract class BaseInviteFragment<VM : ViewModel>(viewModelClass: KClass<VM>) : BaseFragment<VM>(viewModelClass) {

    /** Closes the invite screen; the invite dialog calls it once the invite is sent or skipped. */
    abstract fun closeScreen()
}
