// App cases of app.lambdas.DelayedRunnable that no code builds (15: only PreFillClickListener, which nothing builds; 16, 18,
// 20: no caller) and whose types or members exist nowhere (OverlayBinding.overlay, list.ListFragment, cell.CellHolder):
// kept here unchanged, out of the build (README).
package app.lambdas

import android.util.TypedValue
import android.view.View
import session.ui.SessionAutoPlayBaseFragment
import app.ui.binding.ItemInfoBindingBase
import app.ui.binding.ListScreenBinding2
import app.ui.binding.ExploreSearchBinding as NoteBinding
import app.ui.binding.NotePreFillItemBinding as OverlayBinding
import app.ui.binding.ResetPasswordBinding
import cell.CellHolder
import com.cyletix.lasting.message.MessageActivity
import com.cyletix.lasting.message.MessageViewModel
import com.cyletix.lasting.utils.workers.QuizAnswersUploadWorker
import com.cyletix.lasting.v2.scenes.code.fragments.SubscriptionCodeFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.InputPairingCodeFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingInputPairingCodeFragment
import app.ui.host.FragmentHostActivity
import extensions.showKeyboard
import list.ListFragment
import app.navigation.AppRouter
import app.navigation.OnboardingSetFlow
import app.navigation.PartnerRouter
import pairing.BasePartnerPairFragment as PairingFragment
import app.session.BaseSessionActivity

/**
 * Runs the case for taskId, casting payload as that case needs; other ids do nothing.
 */
internal fun unreachedCases(taskId: Int, payload: Any) {
        when (taskId) {
            // 8 is View.GONE.
            15 -> (payload as OverlayBinding).overlay.visibility = 8
            // Hides both overlays and resets the count, whichever overlay was shown.
            16 -> { val activity = payload as FragmentHostActivity; activity.primaryOverlay?.visibility = 8; activity.secondaryOverlay?.visibility = 8; activity.overlayCount = 0 }
            // Task 18 sets the message list's top and bottom padding from its scroll state.
            18 -> {
                val fragment = payload as ListFragment
                // bottomInset holds the list adapter's item count, 0 when there is no adapter.
                val bottomInset = (fragment.binding() as ListScreenBinding2).messageList.adapter?.itemCount() ?: 0
                val layoutManager = fragment.layoutManager
                // view stays null when edge mode is off or there is no layout manager, which
                // selects the 10dp case below.
                val view = if (fragment.edgeEnabled && layoutManager != null) {
                    layoutManager.h1(0, layoutManager.H(), true, false)
                } else {
                    null
                }
                // The larger 60dp top padding applies only when edge mode is on, the first visible
                // child is at adapter position 0 and the last visible item is the final one; every
                // other case uses 10dp.
                val overlap = if (!fragment.edgeEnabled || layoutManager == null || view == null || androidx.recyclerview.widget.a_2.T(view) != 0 || layoutManager.e1() != bottomInset - 1) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 10dp at density 3.0 gives 30px.
                    TypedValue.applyDimension(1, 10.0f, fragment.resources.displayMetrics)
                } else {
                    TypedValue.applyDimension(1, 60.0f, fragment.resources.displayMetrics)
                }
                // The bottom padding is always 50dp; dp values become pixels through the display
                // metrics, e.g. 50dp at density 2.0 gives 100px.
                val extra = TypedValue.applyDimension(1, 50.0f, fragment.resources.displayMetrics)
                val list = (fragment.binding() as ListScreenBinding2).messageList
                // toInt() truncates, so 10dp at density 2.625 gives 26.25 and pads 26px.
                list.setPadding(0, overlap.toInt(), 0, extra.toInt())
            }
            20 -> {
                val holder = payload as CellHolder
                (holder.binding as ItemInfoBindingBase).clickView.setOnClickListener(holder)
            }
        }
}
