/*
 * Dispatches one click to one of twelve branches chosen by caseIndex, casting the untyped owner
 * and payload to the pair of types that branch expects. Each branch reads state from its owner,
 * which may be a fragment, binding, holder, model or callback, and acts on the payload or on view
 * models reached through it. The actions include showing a reminder editor, reselecting filters,
 * submitting typed input, sharing text, pasting a pairing code and validating a password. A
 * listener built with the wrong owner and payload types for its index throws when clicked, not
 * when built. The clicked view argument is never read.
 */
package app.session

import android.view.View
import androidx.core.view.children
import callbacks.EventCallback
import explore.cells.FlaggedTopicCell
import app.cells2.CommonAnswerSectionCell
import app.notes2.ComparisonViewModel
import home.BaseHomeFragment
import app.util.LiveDataUtils
import pairing.BasePartnerPairFragment as PairingFragment
import remoteconfig.AppRemoteConfig
import app.comparison.SessionSelectionFragment
import app.cells.WelteRioCell
import app.series.ui.WelteRioHolder as SeriesCellHolder
import app.settings.SettingsFragment
import app.ui.binding.AvatarBinding
import app.ui.binding.ExploreClassesBinding2
import app.ui.binding.ExploreLiveClassesBinding
import app.ui.binding.PairingBindingBase
import app.ui.binding.ResetPasswordBinding
import app.util.shareText
import app.util.openLink
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import com.cyletix.lasting.session.components.SessionSelectionInputButton
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreLiveClassesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreOnDemandClassesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBoughtFragment
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel
import com.google.android.material.chip.Chip
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.extensions.getWelteRio
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.utils.analytics.trackPairingScreenInteractionEvent
import extensions.getTextString
import extensions.hideKeyboard
import reminder.picker.ReminderEditFragment
import remoteConfig.data.StatusEntry
import com.cyletix.lasting.R

// Click listener shared by several screens; caseIndex selects which behaviour runs.
class SwitchClickListener(
    val owner: Any?,
    val caseIndex: Int,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An index outside 0 to 11 matches no branch, so the click does nothing.
        when (caseIndex) {
            0 -> {
                val owner = owner as QuizFragment
                val payload = payload as Reminder
                // Nothing is shown while the activity is finishing, so no dialog is added to an
                // activity that is being torn down.
                if (!owner.requireActivity().isFinishing) {
                    // The editor is cached on the owner, so later clicks show the same instance
                    // again. The payload reminder only seeds the first instance.
                    var reminderEditFragment: ReminderEditFragment? = owner.reminderFragment
                    if (reminderEditFragment != null) {
                        reminderEditFragment.show(owner.requireActivity().getSupportFragmentManager(), reminderEditFragment.tag)
                    } else {
                        reminderEditFragment = ReminderEditFragment(payload, owner)
                        reminderEditFragment.show(owner.requireActivity().getSupportFragmentManager(), reminderEditFragment.tag)
                        owner.reminderFragment = reminderEditFragment
                    }
                }
            }

            1 -> {
                val owner = owner as CommonAnswerSectionCell
                val payload = payload as ComparisonViewModel
                // The branch acts only when the cell holds at least four answers. With three or
                // fewer, the click is ignored.
                if (owner.answers.size >= 4) {
                    val mBinding = payload.mBinding
                    // Loading is set to the inverse of the filtering flag, so it is true only when
                    // no filter is active.
                    mBinding.setLoading(!mBinding.isFiltering)
                    if (mBinding.isFiltering) {
                        val classFilter = mBinding.classFilter
                        if (classFilter != null) {
                            val onFilterChangeListener = classFilter.holder
                            // A null holder skips the reselect, but the filter is still deselected
                            // and written back below.
                            if (onFilterChangeListener != null) {
                                onFilterChangeListener.owner.selectAnswer(classFilter.answerId)
                            }
                            classFilter.selected = false
                            mBinding.setClassFilter(classFilter)
                            // Pending bindings are flushed so the deselected filter reaches the
                            // view now rather than on the next binding pass.
                            mBinding.executePendingBindings()
                        }
                    }
                }
            }

            2 -> {
                val owner = owner as SessionSelectionFragment
                val payload = payload as SessionSelectionInputButton
                val binding = owner.binding
                val view2 = binding.root
                view2.hideKeyboard()
                // The also call assigns false to inputVisible and passes the same false to
                // updateInputState, so the flag and the UI agree.
                owner.updateInputState(false.also { owner.inputVisible = it })
                val inputText = payload.inputText
                // In single-selection mode, earlier choices are dropped and each
                // SessionSelectionButton among the options is deselected. The list collapses only
                // when there is typed text.
                if (owner.singleSelectionMode) {
                    owner.selectedOptions.clear()
                    val optionViews = owner.optionViews
                    for (button in optionViews) {
                        (button as? SessionSelectionButton)?.setSelected(false)
                    }
                    if (!inputText.isBlank()) {
                        binding.isExpanded = false
                    }
                }
                // Blank or whitespace-only text submits nothing. Otherwise inputValues is replaced
                // by exactly that one string before submitSelection runs.
                if (!inputText.isBlank()) {
                    val list = owner.inputValues
                    list.clear()
                    list.add(inputText)
                    owner.submitSelection()
                }
                // isEmpty is set after any submission, so it reflects the updated selection.
                binding.isEmpty = owner.hasAnyAnswer()
            }

            3 -> {
                val owner = owner as ExploreLiveClassesBinding
                val payload = payload as ExploreLiveClassesListFragment
                val viewBinding = owner.contentLayout
                // The last child is checked only when it is a Chip. An empty group or a non-Chip
                // last child leaves the check as it was, which is why the non-null assertion below
                // never sees null.
                if (viewBinding.topicsGroup.children.lastOrNull() is Chip) {
                    val view3 = viewBinding.topicsGroup
                    val children = view3.children
                    val id = children.lastOrNull()!!.id
                    view3.check(id)
                }
                val viewModel = payload.viewModel as ExploreLiveClassesListViewModel
                // The view model is given -1L as the topic whether or not a chip was checked.
                viewModel.filterClassesByTopic(-1L)
            }

            4 -> {
                val owner = owner as ExploreClassesBinding2
                val payload = payload as ExploreOnDemandClassesListFragment
                val viewBinding = owner.mHeaderTitle
                // This is the same reset as the live-classes branch, but it goes through the
                // on-demand header binding and view model.
                if (viewBinding.topicsGroup.children.lastOrNull() is Chip) {
                    val view3 = viewBinding.topicsGroup
                    val children = view3.children
                    val id = children.lastOrNull()!!.id
                    view3.check(id)
                }
                val viewModel = payload.viewModel as ExploreOnDemandClassesListViewModel
                viewModel.filterClassesByTopic(-1L)
            }

            5 -> {
                val owner = owner as EventCallback?
                val payload = payload as FlaggedTopicCell
                // A null owner makes the click a no-op. Otherwise the cell itself is passed as the
                // event.
                owner?.onEvent(payload)
            }

            6 -> {
                val owner = owner as AvatarBinding
                val payload = payload as EventCallback?
                val imageState = owner.image

                // Both the callback and the binding's image must be non-null before the image is
                // forwarded.
                if (payload != null && imageState != null) {
                    payload.onEvent(imageState)
                }
            }

            7 -> {
                val owner = owner as SeriesCellHolder
                val payload = payload as WelteRioCell
                val owner1 = owner.seriesListener as BaseHomeFragment
                // The method returns before any view model or resource access when LiveDataUtils
                // reports the home fragment as not attached.
                if (!LiveDataUtils.isAttached(owner1)) {
                    return
                }
                // The series is looked up by the cell's seriesId in the current list value. A
                // missing list, a missing series or a null context ends the branch without
                // sharing.
                val seriesList =
                    LiveDataUtils.getValueOrNull((owner1.getViewModel() as HomeViewModel).welteRioListResult())
                var welteRio1: WelteRio? = null
                if (seriesList != null) {
                    welteRio1 = seriesList.getWelteRio(payload.seriesId)
                }
                if (welteRio1 != null) {
                    val context = owner1.context
                    if (context != null) {
                        val torvaBex = welteRio1
                        // The share text is formatted from the series title and its seriesId
                        // converted to a string.
                        context.shareText(owner1.getString(R.string.share_series_text, torvaBex.title, torvaBex.seriesId.toString()))
                    }
                }

            }

            8 -> {
                val requireView = (owner as PairingBindingBase)
                val pairingFragment = payload as PairingFragment
                // Clipboard text, or an empty string when there is none, has every hyphen removed.
                // For example, AB-12-CD becomes AB12CD.
                val code = pairingFragment.getViewModel().clipboardText.orEmpty().replace(
                    "-",
                    ""
                )
                requireView.codeView.setCode(code)
                (pairingFragment.getViewModel() as PartnerPairViewModel).clearClipboardText()
                requireView.executePendingBindings()
            }

            9 -> {
                val owner = owner as User
                val payload = payload as PremiumBoughtFragment
                // Unpaired users share an invite built from their partnerCode and appLink2 through
                // resultLauncher, and the same text goes to analytics. Paired users are sent to
                // pairing instead.
                if (!owner.isPaired) {
                    val view3 = payload.requireActivity()
                    view3.shareText(
                        payload.getString(2132017468, owner.partnerCode, AppRemoteConfig.appLink2),
                        payload.resultLauncher
                    )
                    Analytics.trackPairingScreenInteractionEvent(
                        Values.ACTION_INVITE_PARTNER,
                        Values.LOCATION_PREMIUM_BOUGHT.displayName,
                        inviteText = payload.getString(
                            2132017468,
                            owner.partnerCode,
                            AppRemoteConfig.appLink2
                        ),
                    )
                } else {
                    payload.goToPairing()
                }
            }


            10 -> {
                val owner = owner as ResetPasswordBinding
                val payload = payload as ResetPasswordFragment
                val pwdString = owner.passwordInput.getTextString()
                // err holds the confirmation field's text, not an error.
                val err = owner.confirmPasswordInput.getTextString()
                // The checks run in order: a blank field, then a mismatch, then a strength score
                // below 3. Each failure shows its own message. For example, matching fields that
                // score 2 get the strength message, and only a match scoring 3 or more hides the
                // keyboard and starts the reset.
                if (!pwdString.isBlank() && !err.isBlank()) {
                    if (pwdString != err) {
                        payload.showError(null, payload.getString(2132017372))
                    } else if (payload.passwordStrengthChecker.check(pwdString).score >= 3) {
                        LiveDataUtils.hideKeyboard(payload)
                        (payload.getViewModel() as ResetPasswordViewModel).resetPassword(pwdString)
                    } else {
                        payload.showError(null, payload.getString(2132017374))
                    }
                } else {
                    payload.showError(null, payload.getString(2132017404))
                }
            }

            11 -> {
                val owner = owner as StatusEntry
                val payload = payload as SettingsFragment
                // The event is tracked before the link opens, and it is tracked even when the
                // fragment has no activity and no link is opened.
                Analytics.trackCrossSellOfferOpenedEvent(Values.LOCATION_SETTINGS, owner.url)
                val activity = payload.activity
                if (activity != null) {
                    activity.openLink(owner.url)
                }
            }

        }
    }

}
