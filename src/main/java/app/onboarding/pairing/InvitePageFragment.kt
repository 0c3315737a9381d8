/*
 * Adds a closeScreen hook to PartnerInviteFragment and routes the skip action to it, plus
 * read-only aliases for the invite binding's title, its options and the title's root view.
 */
package app.onboarding.pairing

import android.view.View
import app.ui.binding.PartnerInviteBinding
import app.ui.binding.StatusTextBinding2
import bindingsupport.BindingUtils

/**
 * The partner-invite page inside the onboarding intro pager (OnboardingIntroPageAdvancer): skipping
 * it closes the page ([closeScreen]), which moves the pager on.
 */
abstract class InvitePageFragment : PartnerInviteFragment() {

    /** Leaves the page. */
    abstract fun closeScreen()

    /**
     * Subclasses decide what leaving means; skip does nothing else here.
     */
    override fun onSkipClicked() = closeScreen()
}

/** The invite layout's title (its binding_utils view), under the name the invite pages read. */
val PartnerInviteBinding.titleBinding: BindingUtils
    get() = bindingUtils

/** The invite footer's three options (text my code, enter my partner's code, skip). */
val PartnerInviteBinding.optionsBinding: StatusTextBinding2
    get() = statusText

/** The title's text view. */
val BindingUtils.textView: View
    get() = root
