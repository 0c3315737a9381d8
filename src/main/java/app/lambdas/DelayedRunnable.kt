/*
 * Runs one deferred action chosen by taskId on the payload given to the constructor. Each branch
 * casts payload to the one type it needs, so a payload of another type throws ClassCastException
 * when run() executes. A taskId with no branch does nothing, and the instance holds no other
 * state, so it can be posted again.
 */
package app.lambdas

import android.util.TypedValue
import android.view.View
import session.ui.SessionAutoPlayBaseFragment
import app.ui.binding.ItemInfoBindingBase
import app.ui.binding.ListScreenBinding2
import app.ui.binding.ExploreSearchBinding as NoteBinding
import app.ui.binding.NotePreFillItemBinding as OverlayBinding
import app.ui.binding.ResetPasswordBinding
import com.cyletix.lasting.message.MessageActivity
import com.cyletix.lasting.message.MessageViewModel
import com.cyletix.lasting.utils.workers.QuizAnswersUploadWorker
import com.cyletix.lasting.v2.scenes.code.fragments.SubscriptionCodeFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.InputPairingCodeFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingInputPairingCodeFragment
import app.ui.host.FragmentHostActivity
import extensions.showKeyboard
import app.navigation.AppRouter
import app.navigation.OnboardingSetFlow
import app.navigation.PartnerRouter
import pairing.BasePartnerPairFragment as PairingFragment
import app.session.BaseSessionActivity

class DelayedRunnable(val taskId: Int, val payload: Any) : Runnable {
    override fun run() {
        when (taskId) {
            // No upload is scheduled when the activity has no session.
            17 -> { val activity = payload as BaseSessionActivity; activity.session?.let { QuizAnswersUploadWorker.defaultRetryPolicy.schedule(activity, it.id) } }
            19 -> {
                val activity = payload as MessageActivity
                (activity.viewModel() as MessageViewModel).fetchMessages()
                // The activity's refresh runnable is posted again 3000 ms later, so when that
                // runnable leads back to this branch the message fetch repeats every three seconds
                // until the field is null.
                val refresh = activity.refreshRunnable
                if (refresh != null) {
                    activity.rootView.postDelayed(refresh, 3000L)
                }
            }
            21 -> {
                val binding = payload as NoteBinding
                val noteText = binding.noteText
                // The cursor moves past the last character before the keyboard opens, so typing
                // continues at the end of the existing note.
                noteText.setSelection(noteText.length())
                noteText.showKeyboard()
            }
            22 -> {
                val fragment = payload as SubscriptionCodeFragment
                (fragment.router() as AppRouter).refresh()
            }
            23 -> {
                val fragment = payload as InputPairingCodeFragment
                (fragment.router() as PartnerRouter).refresh()
            }
            24 -> {
                val fragment = payload as PairingFragment
                fragment.refreshPairing()
            }
            25 -> {
                val fragment = payload as OnboardingInputPairingCodeFragment
                (fragment.router() as OnboardingSetFlow).refresh()
            }
            26 -> {
                val binding = payload as ResetPasswordBinding
                val input = binding.confirmPasswordInput
                // Focus is taken first so the selection and keyboard apply to the confirm field
                // rather than to whichever view held focus.
                input.requestFocus()
                input.setSelection(input.length())
                input.showKeyboard()
            }
            27 -> {
                val fragment = payload as SessionAutoPlayBaseFragment
                // The session is read with a non-null assertion before the context check, so a
                // fragment without a session throws NullPointerException even when its context
                // would fail the check.
                val sessionId = fragment.session!!.id
                if (com.bumptech.glide.ContextUtils.isContextValid(fragment.context)) {
                    val context = fragment.context
                    context?.let { QuizAnswersUploadWorker.defaultRetryPolicy.schedule(it, sessionId) }
                }
            }
        }
    }
}
