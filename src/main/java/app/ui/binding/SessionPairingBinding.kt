/*
 * Binds a pairing row backed by a ComparisonAutoPlayCell handler and an enabled flag. The label
 * shows a pair-state string, the status view shows either a fixed string or the user and partner
 * names, the detail view shows a shared or not-shared subtitle, and the toggle reflects and
 * changes session sharing. Setters set bits in dirtyFlags and request a rebind; executeBindings
 * clears the bits under the lock, records each branch outcome as higher bits, and updates only the
 * views whose inputs changed. Clicks on the label, toggle and icon arrive in onItemClick with
 * source ids 1, 2 and 3, which call into the handler's listener cast to
 * SessionAutoPlayBaseFragment.
 */
package app.ui.binding

import com.cyletix.lasting.R
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.switchmaterial.SwitchMaterial
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values

import view.utils.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.ShareUtils
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.di.ServiceLocator
import androidx.databinding.ViewDataBinding
import privitia.ClickHandler
import privitia.ClickListener
import app.cells2.ComparisonAutoPlayCell
import remoteconfig.AppRemoteConfig
import app.resource.Resource
import session.ui.SessionAutoPlayBaseFragment
import app.lambdas.DelayedRunnable
import app.util.LiveDataUtils

/**
 * Mapped slots 1 to 6 supply the base-class views, and slot 0 is the root ConstraintLayout, whose
 * tag is cleared in init.
 */
class SessionPairingBinding private constructor(view: View, bindings: Array<Any?>) :
    SwitchItemBinding(
        null,
        view,
        bindings[2] as TextView,
        bindings[6] as AppCompatImageView,
        bindings[5] as TextView,
        bindings[3] as SwitchMaterial,
        bindings[1] as TextView,
        bindings[4] as TextView
    ),
    ClickHandler {
    // listeners
    val autoPlayClickListener: ClickListener
    /**
     * Each listener carries a source id (1 label, 2 toggle, 3 icon) that onItemClick branches on;
     * all three are created in the init block at the end of the class.
     */
    val pairingClickListener: ClickListener
    val shareClickListener: ClickListener
    /**
     * All bits are set until init runs invalidateAll, which leaves only 0x4.
     */
    var dirtyFlags: Long = -0x1

    /**
     * Maps the view tree into 8 slots with no included layouts.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 8, null, viewsWithIds)
    )

    /**
     * There are no included bindings, so only this binding's own bits decide.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x4 falls within masks 0x7, 0x6 and 0x5 in executeBindings, so it recomputes every view and
     * also attaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 32 routes to setEnabled and id 6 stores the handler. The non-null cast for 32 throws if
     * null arrives.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            32 -> {
                setEnabled(variable as Boolean)
            }
            6 -> {
                handler = variable as ComparisonAutoPlayCell?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(6)
                requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Bit 0x1 alone still reaches the label and toggle enabled state through masks 0x7 and 0x5,
     * but leaves the texts and the checked state untouched.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    // dirty bits: 0x1 enabled, 0x2 handler, 0x4 full rebind; higher bits record the branches taken
    override fun executeBindings() {
        // Snapshot and clear under the lock, so setter calls made during the pass schedule a new
        // one.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val enabled = this.enabled
        val handler = handler
        // Enabled true records 0x400, false records 0x200; the label enabled state and
        // partner-completion check depend on this bit.
        if (dirtyFlags and 0x7L != 0L) {
            if (enabled) {
                dirtyFlags = dirtyFlags or 0x400L
            } else {
                dirtyFlags = dirtyFlags or 0x200L
            }
        }
        var safeUnboxHandlerIsUserSessionShared = false
        var safeUnboxHandlerIsPaired = false
        var handlerSubtitle: String? = null
        var handlerPairCode: String? = null
        // Handler-driven pass; a null handler reads as neither shared nor paired. Paired sets
        // 0x41040, which includes 0x40 for the comparison text; unpaired sets 0x20820.
        if (dirtyFlags and 0x6L != 0L) {
            if (handler != null) {
                safeUnboxHandlerIsUserSessionShared = handler.isUserSessionShared
                safeUnboxHandlerIsPaired = handler.isPaired
            }
            if (safeUnboxHandlerIsUserSessionShared) {
                dirtyFlags = dirtyFlags or 0x10000L
            } else {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            if (dirtyFlags and 0x400L != 0L) {
                if (safeUnboxHandlerIsPaired) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            if (safeUnboxHandlerIsPaired) {
                dirtyFlags = dirtyFlags or 0x41040L
            } else {
                dirtyFlags = dirtyFlags or 0x20820L
            }
            // Each string is fetched through the resources of the view that will display it.
            handlerSubtitle = if (safeUnboxHandlerIsUserSessionShared) {
                detailView.resources.getString(2132017823)
            } else {
                detailView.resources.getString(2132017822)
            }
            handlerPairCode = if (safeUnboxHandlerIsPaired) {
                label.resources.getString(2132017285)
            } else {
                label.resources.getString(2132017465)
            }
        }
        // When only enabled changed, the block above was skipped, so isPaired is read again here
        // to let the label enabled state be recomputed.
        if (dirtyFlags and 0x400L != 0L) {
            if (handler != null) {
                safeUnboxHandlerIsPaired = handler.isPaired
            }
            if (safeUnboxHandlerIsPaired) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 0x8L
            }
            if (dirtyFlags and 0x6L != 0L) {
                if (safeUnboxHandlerIsPaired) {
                    dirtyFlags = dirtyFlags or 0x41040L
                } else {
                    dirtyFlags = dirtyFlags or 0x20820L
                }
            }
        }
        var comparisonText: String? = null
        // Bit 0x40 is set only by a handler pass with paired true. The resource pattern is filled
        // with the user name, then the partner name.
        if (dirtyFlags and 0x40L != 0L) {
            var userName: String? = null
            var partnerName: String? = null
            if (handler != null) {
                userName = handler.userName
                partnerName = handler.partnerName
            }
            comparisonText = String.format(statusView.resources.getString(2132017930), userName, partnerName)
        }
        var hasPartnerCompletedSession = false
        // 0x10 means enabled and paired, the only case where the partner's completion is read.
        if (dirtyFlags and 0x10L != 0L && handler != null) {
            hasPartnerCompletedSession = handler.hasPartnerCompletedSession
        }
        var isPairedAndShared = false
        // Paired and shared together set 0x4000, which gates reading isPartnerSessionShared for
        // the subtitle.
        if (dirtyFlags and 0x6L != 0L) {
            isPairedAndShared = if (safeUnboxHandlerIsPaired) safeUnboxHandlerIsUserSessionShared else false
            if (isPairedAndShared) {
                dirtyFlags = dirtyFlags or 0x4000L
            } else {
                dirtyFlags = dirtyFlags or 0x2000L
            }
        }
        // Partner completion counts only when enabled and paired; otherwise it is forced false.
        if (dirtyFlags and 0x400L != 0L) {
            if (!safeUnboxHandlerIsPaired) {
                hasPartnerCompletedSession = false
            }
            if (hasPartnerCompletedSession) {
                dirtyFlags = dirtyFlags or 0x100L
            } else {
                dirtyFlags = dirtyFlags or 0x80L
            }
        } else {
            hasPartnerCompletedSession = false
        }
        val handlerDirty = dirtyFlags and 0x6L
        // Unpaired shows a fixed string, and paired shows the formatted comparison text.
        val handlerStatusText: String? = if (handlerDirty != 0L) {
            if (!safeUnboxHandlerIsPaired) statusView.resources.getString(2132017286) else comparisonText
        } else {
            null
        }
        var labelEnabled = true
        var subtitleVisible = false
        if (dirtyFlags and 0x4000L != 0L) {
            val hideSubtitle = if (handler != null) handler.isPartnerSessionShared else false
            subtitleVisible = !hideSubtitle
        }
        val handlerIsNotPaired = if (dirtyFlags and 0x80L != 0L) !safeUnboxHandlerIsPaired else false
        // The label ends up enabled when enabled is true and either the handler is not paired or
        // the partner has completed. Example: enabled, paired and partner not done gives false.
        // Enabled, paired and partner done gives true. Enabled and not paired gives true. Disabled
        // gives false.
        if (dirtyFlags and 0x400L != 0L) {
            if (!hasPartnerCompletedSession) {
                labelEnabled = handlerIsNotPaired
            }
        } else {
            labelEnabled = false
        }
        // The subtitle shows only when paired, shared by the user and not shared by the partner.
        if (handlerDirty == 0L || !isPairedAndShared) {
            subtitleVisible = false
        }
        val enabledOrHandlerDirty = dirtyFlags and 0x7L
        if (enabledOrHandlerDirty == 0L || !enabled) {
            labelEnabled = false
        }
        if (enabledOrHandlerDirty != 0L) {
            label.isEnabled = labelEnabled
        }
        // Listeners are attached only on a full rebind.
        if (dirtyFlags and 0x4L != 0L) {
            label.setOnClickListener(pairingClickListener)
            icon.setOnClickListener(shareClickListener)
            toggle.setOnClickListener(autoPlayClickListener)
        }
        // Toggle checked mirrors isUserSessionShared, and a null handler unchecks it.
        if (handlerDirty != 0L) {
            TextViewBindingAdapter.setText(label, handlerPairCode)
            BindingAdapters.setVisible(subtitle, subtitleVisible)
            CompoundButtonBindingAdapter.setChecked(toggle, safeUnboxHandlerIsUserSessionShared)
            TextViewBindingAdapter.setText(statusView, handlerStatusText)
            TextViewBindingAdapter.setText(detailView, handlerSubtitle)
        }
        // Toggle enabled follows enabled directly, on an enabled change or a full rebind, not on
        // handler changes.
        if (dirtyFlags and 0x5L != 0L) {
            toggle.isEnabled = enabled
        }
    }

    /**
     * Source 1 is the label, 2 the toggle and 3 the icon. Every path needs a non-null handler and
     * listener, and the listener cast throws if the listener is not a SessionAutoPlayBaseFragment.
     */
    override fun onItemClick(view: View, sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    val handler = handler
                    if (handler != null) {
                        val listener = handler.listener
                        if (listener != null) {
                            (listener as SessionAutoPlayBaseFragment).showTooltip(view)
                        }
                    }
                }
            } else {
                val handler = handler
                if (handler != null) {
                    val listener = handler.listener
                    if (listener != null) {
                        // Requests the opposite of the handler's current shared state rather than
                        // reading the toggle's checked state.
                        val shared = !handler.isUserSessionShared
                        (listener as SessionAutoPlayBaseFragment).setShared(shared)
                    }
                }
            }
        } else {
            val handler = handler
            if (handler != null) {
                val isPaired = handler.isPaired
                val listener = handler.listener
                // Paired: refresh the comparison answers. Unpaired: share the user's partner code.
                if (isPaired) {
                    if (listener != null) {
                        val fragment = listener as SessionAutoPlayBaseFragment
                        if (LiveDataUtils.isActive(fragment)) {
                            // With the remote flag on and a looper on the calling thread, a
                            // DelayedRunnable is also posted 5000 ms later alongside the immediate
                            // fetch. session must be non-null or the !! throws.
                            if (AppRemoteConfig.useRetryLogic) {
                                val looper = Looper.myLooper()
                                if (looper != null) {
                                    Handler(looper).postDelayed(DelayedRunnable(27, fragment), 5000L)
                                }
                            }
                            fragment.viewModel.fetchSessionComparisonAnswers(fragment.session!!.id)
                        }
                    }
                } else if (listener != null) {
                    val fragment = listener as SessionAutoPlayBaseFragment
                    if (LiveDataUtils.isActive(fragment)) {
                        // Reads the current LiveData value without observing it, so nothing is
                        // shared when no user resource or data has loaded yet.
                        val resource = fragment.viewModel.userResult().value as Resource<*>?
                        val user: User? = if (resource != null) resource.data as User? else null
                        if (user != null) {
                            val message = fragment.getString(R.string.partner_code_flow_pairing_share_copy, user.partnerCode, AppRemoteConfig.appLink)
                            // The location label is "Free User" only when the user is not premium
                            // and no subscription is active; otherwise it is "Premium".
                            Analytics.trackPairingScreenInteractionEvent(
                                Values.ACTION_TEXT_CODE,
                                "${Values.LOCATION_SESSION.displayName} - ${if (!user.isPremium && !ServiceLocator.appState().isSubscriptionActive) "Free User" else "Premium"}",
                                message = message
                            )
                            ShareUtils.shareText(fragment.requireContext(), message, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the toggle is registered for lookup by id.
     */
    companion object {
        val viewsWithIds: SparseIntArray

        init {
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.toggle, 7)
        }
    }

    /**
     * Runs after the field initializers above, so invalidateAll narrows the all-ones dirtyFlags to
     * 0x4. The source ids given here match the branches in onItemClick.
     */
    init {
        label.setTag(null)
        icon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        subtitle.setTag(null)
        toggle.setTag(null)
        statusView.setTag(null)
        detailView.setTag(null)
        setRootTag(view)
        autoPlayClickListener = ClickListener(2, 0, this)
        pairingClickListener = ClickListener(1, 0, this)
        shareClickListener = ClickListener(3, 0, this)
        invalidateAll()
    }
}
