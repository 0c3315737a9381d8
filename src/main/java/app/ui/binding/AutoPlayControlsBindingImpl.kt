/*
 * Binds the auto-play controls row. It enables or disables the row's views from the expanded flag
 * and sends taps through numbered ClickListeners into onItemClick. One tap path either opens a
 * premium screen or marks the next session as started; the other returns to MainActivity.
 * setVariable and setExpanded set bits in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears those bits under the same lock. Click handling casts the state's listener to
 * CommonSessionAutoPlayFragment and reads its view model, so the state must be set before taps can
 * do anything.
 */
package app.ui.binding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.SceneConfigurator
import app.navigation.ReferralModule
import app.session.PremiumLaunchConfigurer
import app.session.SessionLaunchConfigurer
import app.ui.host.FragmentHostActivity
import app.ui.navigation.BaseNavigator
import privitia.ClickHandler
import privitia.ClickListener
import app.logging.LogTagFactory
import ui.session.cells.FlagState
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.session.fragments.CommonSessionAutoPlayFragment
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.extensions.isFoundationSeries
import androidx.databinding.ViewDataBinding
import app.config.SceneConfigurator as MainIntentSetup
import app.logging.Logger as Logs
import app.util.LiveDataUtils as ResultValues
import app.di.ServiceLocator

/**
 * The mapped bindings array holds the root ConstraintLayout in slot 0, the label in slot 1, the
 * action container in slot 2 and mboundView3 in slot 3. Slots 4 and 5 come from sViewsWithIds.
 */
class AutoPlayControlsBindingImpl private constructor(view: View, bindings: Array<Any?>) : ExpandableTextBinding(
    null, view, bindings[2] as ConstraintLayout,
    bindings[1] as TextView
), ClickHandler {

    /**
     * mapBindings fills six slots, which covers the highest index read here (5, from the
     * companion's id table).
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds))

    /**
     * Bit 1 marks a new state, bit 2 a new expanded value and bit 4 a full rebind. The initial
     * all-ones value is replaced by 4 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    val mboundView3: TextView

    val mListenerPlayNext: ClickListener
    val mListenerCancel: ClickListener

    init {
        actionContainer.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        label.setTag(null)
        setRootTag(view)
        // The first argument is the id that comes back to onItemClick. Id 2 opens the main screen
        // and id 1 runs the next-session or premium path.
        mListenerPlayNext = ClickListener(2, 0, this)
        mListenerCancel = ClickListener(1, 0, this)
        // This must run after both listeners exist, because the rebind it requests attaches them
        // to the views.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are assigned here rather than ORed, so any pending bits 1 and 2 are
            // dropped. The mask-6 test in executeBindings still refreshes enablement because bit 4
            // is part of that mask.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 6 stores the state that onItemClick reads, and id 32 is forwarded to setExpanded. Any
        // other id returns false.
        when (variableId) {
            6 -> {
                state = variable as FlagState?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(6)
                requestRebind()
                return true
            }
            32 -> {
                setExpanded(variable as Boolean)
                return true
            }
        }
        return false
    }

    override fun setExpanded(expanded: Boolean) {
        // The field is stored before the dirty bit is set, so the rebind requested below sees the
        // new value.
        this.expanded = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(32)
        requestRebind()
    }

    /**
     * The flags are copied and cleared inside the lock, so a change made while views are being
     * updated marks a new pass instead of being lost. For example, flags 2 only refresh
     * enablement, while flags 4 refresh enablement and also attach the listeners.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val cellExpanded = expanded
        if ((dirtyFlags and 6L) != 0L) {
            actionContainer.setEnabled(cellExpanded)
            mboundView3.setEnabled(cellExpanded)
            label.setEnabled(cellExpanded)
        }
        if ((dirtyFlags and 4L) != 0L) {
            actionContainer.setOnClickListener(this.mListenerPlayNext)
            label.setOnClickListener(this.mListenerCancel)
        }
    }

    /**
     * Both branches return silently when there is no state or no listener. The listener is cast to
     * CommonSessionAutoPlayFragment, so a listener of any other type throws ClassCastException.
     */
    override fun onItemClick(receiverView: View, flagType: Int) {
        when (flagType) {
            1 -> {
                val state = this.state ?: return
                val listener = state.listener ?: return
                val fragment = listener as CommonSessionAutoPlayFragment
                // valueOf unwraps each view model result. If the user, the next session or the
                // series is null, the tap does nothing.
                val user = ResultValues.valueOf((fragment.viewModel as SessionAutoPlayViewModel).userResult()) as User?
                val next = ResultValues.valueOf((fragment.viewModel as SessionAutoPlayViewModel).nextUpSessionResult()) as Session?
                val series = ResultValues.valueOf((fragment.viewModel as SessionAutoPlayViewModel).nextUpSeriesResult()) as Series?
                if (user != null && series != null && next != null) {
                    // The premium screen is shown only when the series is not a foundation series
                    // for this user, the user is not premium and no subscription is active.
                    // Otherwise the view model marks the next session as started.
                    if (!series.isFoundationSeries(user) && !user.isPremium && !ServiceLocator.appState().isSubscriptionActive) {
                        // Inside SessionAutoPlayActivity, the current activity is finished after
                        // the premium screen is launched. From any other host, the premium screen
                        // opens on top and the host stays.
                        if (fragment.activity is SessionAutoPlayActivity) {
                            val navigator: BaseNavigator = fragment.navigator as ReferralModule
                            val seriesId = series.id
                            val tree = Logs.forest
                            tree.tag(LogTagFactory.tagFor(navigator))
                            tree.log("show premium nav flow")
                            val configurer = PremiumLaunchConfigurer(3, seriesId)
                            val activity = navigator.activity
                            val intent = Intent(activity, PremiumActivity::class.java)
                            configurer.invoke(intent)
                            intent.data = null
                            // A negative request code means no result is delivered back, so this
                            // call acts like startActivity.
                            activity.startActivityForResult(intent, -1, null)
                            activity.finish()
                            activity.overridePendingTransition(com.cyletix.lasting.R.anim.slide_from_right, com.cyletix.lasting.R.anim.slide_out_left)
                        } else {
                            // This cast assumes the fragment's context is a FragmentHostActivity.
                            val activity = fragment.context as FragmentHostActivity
                            val configurer = PremiumLaunchConfigurer(26, series.id)
                            val intent = Intent(activity, PremiumActivity::class.java)
                            configurer.invoke(intent)
                            intent.data = null
                            activity.startActivityForResult(intent, -1, null)
                        }
                    } else {
                        val playSession = fragment.activity is SessionActivity
                        (fragment.viewModel as SessionAutoPlayViewModel).markSessionAsStarted(next.id)
                    }
                }
            }
            2 -> {
                val state = this.state ?: return
                val listener = state.listener ?: return
                val fragment = listener as CommonSessionAutoPlayFragment
                // Both paths open MainActivity. The auto-play host launches through its navigator,
                // while any other host uses the fragment's activity and does nothing if that
                // activity is null.
                if (fragment.activity is SessionAutoPlayActivity) {
                    val navigator: BaseNavigator = fragment.navigator as ReferralModule
                    val tree = Logs.forest
                    tree.tag(LogTagFactory.tagFor(navigator))
                    tree.log("show home nav flow")
                    val configurer = SceneConfigurator(21)
                    val activity = navigator.activity
                    val intent = Intent(activity, MainActivity::class.java)
                    configurer.invoke(intent)
                    intent.data = null
                    activity.startActivityForResult(intent, -1, null)
                    activity.overridePendingTransition(com.cyletix.lasting.R.anim.anim_no_anim, com.cyletix.lasting.R.anim.slide_hide_subscreen)
                } else {
                    fragment.activity?.let {
                        val configurer = MainIntentSetup(3)
                        val intent = Intent(it, MainActivity::class.java)
                        configurer.invoke(intent)
                        intent.data = null
                        it.startActivityForResult(intent, -1, null)
                        it.overridePendingTransition(com.cyletix.lasting.R.anim.anim_no_anim, com.cyletix.lasting.R.anim.slide_hide_subscreen)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * mapBindings uses this table to place tv_title in slot 4 and tv_skip in slot 5.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_title, 4)
            put(R.id.tv_skip, 5)
        }
    }
}
