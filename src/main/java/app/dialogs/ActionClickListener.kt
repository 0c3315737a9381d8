/*
 * Dispatches clicks from many screens through one View.OnClickListener: the integer action chosen
 * at construction picks a branch of a single when, and owner is cast to the one type that branch
 * expects. Most branches forward to one call on the owner or on its activity, router or view
 * model, such as dismissing, submitting a code, refreshing a list or advancing onboarding. Two
 * branches do more inline: one toggles a pre-fill note selection and reports it to analytics,
 * another forces focus and the keyboard onto an EditText. The caller must pair each action with
 * its owner type, since a mismatch throws ClassCastException on tap.
 */
package app.dialogs

import android.view.View
import android.widget.EditText
import app.activityfeed.ActivityFeedFragment2
import app.login.MagicLinkBaseFragment
import app.cells.EditTextRunnable
import app.notes2.ComparisonViewModel as NoteAnswerCell
import app.prefill.PrefillItemView as NotePreFillCell
import app.comparison.ComparisonFragment
import app.comparison.SessionComparisonFragment
import app.di.ServiceLocator as SessionStore
import app.lambdas.DelayedRunnable
import app.logging.Logger
import app.navigation.LoginRouter
import app.navigation.OnboardingRouter
import app.navigation.PaywallRouter
import app.ui.binding.ExploreSearchBinding as NoteAnswerBinding
import app.ui.binding.NotePreFillItemBinding
import app.ui.binding.OnboardingIntroBinding
import app.ui.binding.PairingBindingBase
import app.ui.binding.ProfileNamesBinding
import app.ui.citations.CitationsFragment
import app.utils.canNavigate
import app.utils.childViews
import app.util.logTag
import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.code.fragments.SubscriptionCodeFragment
import com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment
import com.cyletix.lasting.v2.scenes.login.fragments.MagicLinkSuccessFragment
import com.cyletix.lasting.v2.scenes.login.fragments.OrganizationCodeFragment
import com.cyletix.lasting.v2.scenes.main.explore.ExploreFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreOnDemandClassesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreSeriesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.FeaturedClassesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.MyClassesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.names.fragments.ProfileNamesFragment
import com.cyletix.lasting.v2.scenes.names.vm.ProfileNamesViewModel
import com.cyletix.lasting.v2.scenes.pairing.fragments.InputPairingCodeFragment
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import home.BaseHomeFragment
import home.BaseHomeFragment2
import app.series.ui.WelteRioHolder as HomeHeaderView
import onboarding.OnboardingIntroFragment2
import onboarding.OnboardingRecommendationsFragment
import onboarding.OnboardingWelcomeFragment
import onboarding.WorkshopListFragment
import extensions.getTextString
import extensions.hideKeyboard
import extensions.isKeyboardVisible
import extensions.showKeyboard

/**
 * Both fields are public and fixed at construction, and onClick reads them on every tap. Any
 * action outside 0 to 28, including negative values, falls through to the final pairing-code
 * branch, so that branch's owner type applies to every unknown code.
 */
class ActionClickListener(@JvmField val action: Int, @JvmField val owner: Any) : View.OnClickListener {

    /**
     * The tapped view itself is ignored; everything a branch needs comes from owner, so one
     * instance can serve several views of the same owner.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> (owner as InfoDialogFragment).dismiss()
            1 -> (owner as TextDialogFragment).dismiss()
            2 -> (owner as ActionScreenFragment).close()
            3 -> (owner as NotePreFillDialogFragment).dismiss()
            4 -> (owner as CitationsFragment).activity?.onBackPressed()
            5 -> {
                val cell = owner as NoteAnswerCell
                // The cell's binding is cast to reach its noteInput field; the posted runnable
                // runs on that view's message queue after onClick returns, not inside it.
                val noteInput = (cell.mBinding as NoteAnswerBinding).noteInput
                noteInput.post(EditTextRunnable(noteInput, 1))
            }
            6 -> {
                val cell = owner as NotePreFillCell
                // The bound item is nullable; when no item is bound the tap does nothing at all.
                val item = (cell.mBinding as NotePreFillItemBinding).item
                if (item != null) {
                    // Flipping the flag and rebinding the cell first means the rest of this branch
                    // sees the new state: a tap on the selected item clears it, a tap on any other
                    // item selects it.
                    item.isSelected = !item.isSelected
                    cell.bind(item)
                    val listener = cell.listener as NotePreFillDialogFragment
                    val selectedItem = listener.selectedItem
                    // Runs only when a different item was selected before; the tapped item is
                    // passed to updateItemViews for the children of both the main and the
                    // more-content layouts, so views in either list are covered.
                    if (selectedItem != null && selectedItem != item) {
                        NotePreFillDialogFragment.updateItemViews(item, listener.mBinding.contentLayout.childViews())
                        NotePreFillDialogFragment.updateItemViews(item, listener.mBinding.moreContentLayout.childViews())
                    }
                    // Selection is single: selectedItem becomes the tapped item when it is now
                    // selected, or null when the tap just deselected it. For example, tapping Hope
                    // while Love is selected makes Hope the selection; tapping Hope again leaves
                    // none.
                    val newSelection = if (item.isSelected) item else null
                    listener.selectedItem = newSelection
                    if (newSelection != null) {
                        // Each pre-fill type maps to a fixed label sent with the analytics event;
                        // a deselecting tap sends no event.
                        val typeName = when (item.type) {
                            NotePreFill.ACTION -> "Action"
                            NotePreFill.ANGRY -> "Angry"
                            NotePreFill.CRITICIZED -> "Criticized"
                            NotePreFill.CURIOSITY -> "Curiosity"
                            NotePreFill.EXCITED -> "Excited"
                            NotePreFill.GENTLENESS -> "Gentleness"
                            NotePreFill.GRATITUDE -> "Gratitude"
                            NotePreFill.HAPPY -> "Happy"
                            NotePreFill.HOPE -> "Hope"
                            NotePreFill.LOVE -> "Love"
                            NotePreFill.OVERWHELMED -> "Overwhelmed"
                            NotePreFill.SAD_OR_HURT -> "Sad or Hurt"
                            NotePreFill.RESPONSIBILITY -> "Responsibility"
                            NotePreFill.SURPRISED -> "Surprised"
                            NotePreFill.UNHEARD -> "Unheard"
                        }
                        val sessionId = listener.sessionId
                        // The event needs both the session and its series from the store; a null
                        // sessionId, an unknown session, a session without seriesId or an unknown
                        // series each skip it silently.
                        if (sessionId != null) {
                            val session = SessionStore.getInstance().getSession(sessionId.toLong())
                            val seriesId = session?.seriesId
                            val series = if (seriesId != null) {
                                SessionStore.getInstance().getSeries(seriesId.toLong())
                            } else {
                                null
                            }
                            if (session != null && series != null) {
                                // A null series title is sent as an empty string; the question,
                                // its position and the comparison type come straight from the
                                // dialog fragment.
                                Analytics.trackTapPreFillNoteEvent(
                                    typeName,
                                    listener.question,
                                    listener.questionPosition,
                                    series.id,
                                    series.title ?: "",
                                    session.id,
                                    session.position,
                                    listener.comparisonType.name
                                )
                            }
                        }
                    }
                    // These steps run whether or not an event was sent: the action button receives
                    // whether any selection remains, and executePendingBindings applies the new
                    // selectedItem to the dialog's layout now rather than on the next frame.
                    listener.updateActionButton(listener.selectedItem != null)
                    listener.mBinding.selectedItem = listener.selectedItem
                    listener.mBinding.executePendingBindings()
                }
            }
            7 -> {
                val editText = owner as EditText
                editText.requestFocus()
                // If the first focus request fails, the field is made focusable in both modes and
                // asked again, and the cursor moves to the end of its text, for example to
                // position 5 for "hello".
                if (!editText.hasFocus()) {
                    editText.isFocusable = true
                    editText.isFocusableInTouchMode = true
                    editText.requestFocus()
                    editText.setSelection(editText.getTextString().length)
                }
                // The keyboard is shown only when it is not already visible, so repeated taps do
                // not ask for it again.
                if (!editText.isKeyboardVisible()) {
                    editText.showKeyboard()
                }
            }
            8 -> {
                // Branches 8 and 9 require the fragment to be attached to a SessionActivity; a
                // detached fragment or another host activity makes the cast throw.
                val fragment1 = owner as SessionComparisonFragment
                (fragment1.activity as SessionActivity).goToNextStep()
            }
            9 -> {
                val fragment2 = owner as ComparisonFragment
                (fragment2.activity as SessionActivity).goToNextStep()
            }
            10 -> (owner as SubscriptionCodeFragment).submitCode()
            11 -> (owner as MagicLinkBaseFragment).submit()
            12 -> (owner as ForgotPasswordFragment).requestPasswordReset()
            13 -> {
                // The router must be a LoginRouter to reach its navController and log tag; the
                // message is logged under that tag before navigating.
                val router = (owner as MagicLinkSuccessFragment).router as LoginRouter
                val logger = Logger.instance
                logger.tag(router.logTag)
                logger.log("show landing page screen (resetting flow)")
                // With inclusive false, popBackStack removes the entries above the given
                // destination and leaves that destination on top; if it is not on the back stack,
                // nothing is popped and the call returns false.
                router.navController.popBackStack(2131362294, false)
            }
            14 -> (owner as OrganizationCodeFragment).submitCode()
            15 -> {
                val feedFragment = owner as ActivityFeedFragment2
                (feedFragment.router as PaywallRouter).showPaywall(Values.LOCATION_ACTIVITY_FEED.displayName)
            }
            16 -> {
                val exploreFragment = owner as ExploreFragment
                (exploreFragment.viewModel as ExploreViewModel).refresh()
            }
            17 -> {
                val meditationsFragment = owner as ExploreMeditationsListFragment
                (meditationsFragment.viewModel as ExploreMeditationsListViewModel).refresh()
            }
            18 -> {
                val onDemandFragment = owner as ExploreOnDemandClassesListFragment
                (onDemandFragment.viewModel as ExploreOnDemandClassesListViewModel).refresh()
            }
            19 -> {
                val seriesFragment = owner as ExploreSeriesListFragment
                (seriesFragment.viewModel as ExploreSeriesListViewModel).refresh()
            }
            20 -> {
                val featuredFragment = owner as FeaturedClassesListFragment
                (featuredFragment.viewModel as ExploreFeaturedClassesListViewModel).refresh()
            }
            21 -> {
                val myClassesFragment = owner as MyClassesListFragment
                (myClassesFragment.viewModel as ExploreMyClassesListViewModel).refresh()
            }
            22 -> {
                val homeFragment2 = owner as BaseHomeFragment2
                (homeFragment2.viewModel as HomeViewModel).refresh()
            }
            23 -> {
                val header = owner as HomeHeaderView
                val homeFragment = header.host as BaseHomeFragment
                // The header reaches its fragment through host; the paywall opens only when
                // canNavigate reports true, otherwise the tap is dropped.
                if (homeFragment.canNavigate()) {
                    (homeFragment.router as PaywallRouter).showPaywall(Values.LOCATION_HOME_TAB.displayName)
                }
            }
            24 -> {
                val fragment = owner as ProfileNamesFragment
                // Both names are read as plain strings and passed unchanged; no trimming or
                // validation is done here.
                val yourName = (fragment.binding as ProfileNamesBinding).yourNameEditText.getTextString()
                val partnerName = (fragment.binding as ProfileNamesBinding).partnerNameEditText.getTextString()
                (fragment.viewModel as ProfileNamesViewModel).updateUserDetails(yourName, partnerName)
            }
            25 -> {
                val introFragment = owner as OnboardingIntroFragment2
                // The current page index is zero-based, so a tap while the third intro page shows
                // calls onNextClicked(2).
                introFragment.onNextClicked((introFragment.binding as OnboardingIntroBinding).viewPager.currentItem)
            }
            26 -> {
                val recommendationsFragment = owner as OnboardingRecommendationsFragment
                // Branches 26 to 28 share one pattern: log a tap-next event tagged with their own
                // screen name, then advance the onboarding router, with the event always logged
                // before navigation starts.
                Analytics.trackOnboardingInteractionEvent(
                    action = Values.ACTION_TAP_NEXT,
                    location = Values.LOCATION_ONBOARDING_WEB_FLOW,
                    screenName = Values.SCREEN_RECOMMENDATIONS
                )
                (recommendationsFragment.router as OnboardingRouter).next()
            }
            27 -> {
                val welcomeFragment = owner as OnboardingWelcomeFragment
                Analytics.trackOnboardingInteractionEvent(
                    action = Values.ACTION_TAP_NEXT,
                    location = Values.LOCATION_ONBOARDING_WEB_FLOW,
                    screenName = Values.SCREEN_WELCOME
                )
                (welcomeFragment.router as OnboardingRouter).next()
            }
            28 -> {
                val workshopFragment = owner as WorkshopListFragment
                Analytics.trackOnboardingInteractionEvent(
                    action = Values.ACTION_TAP_NEXT,
                    location = Values.LOCATION_ONBOARDING_WEB_FLOW,
                    screenName = Values.SCREEN_WORKSHOPS
                )
                (workshopFragment.router as OnboardingRouter).next()
            }
            else -> {
                // The keyboard is hidden first, and DelayedRunnable, built with 23 and the
                // fragment, is posted on the code input to run 100 ms later on the UI thread,
                // after the hide call has returned.
                val pairingFragment = owner as InputPairingCodeFragment
                (pairingFragment.binding as PairingBindingBase).inputCode.hideKeyboard()
                (pairingFragment.binding as PairingBindingBase).inputCode
                    .postDelayed(DelayedRunnable(23, pairingFragment), 100L)
            }
        }
    }
}
