/*
 * Binds the screen shown after a session is completed. It draws the pairing, sharing, names,
 * note-badge and comparison views from one ComparisonGuideCell, and routes six numbered
 * ClickListeners into onItemClick. Setting the cell marks dirty bit 2 and invalidateAll marks bit
 * 4. executeBindings recomputes every view when either bit is set, and attaches listeners only on
 * bit 4. Each click reads the cell's listener as a SessionCompletedFragment, then opens an
 * activity or dialog, loads answers, or toggles sharing through the fragment's
 * SessionCompletedViewModel. With no cell set, every flag defaults to false, so the views show the
 * unpaired state.
 */
package app.ui.binding

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cells2.ComparisonGuideCell
import app.comparison.SessionCompletedFragment
import app.config.SceneConfigurator
import app.dialogs.BindingFragment
import privitia.ClickHandler
import privitia.ClickListener
import com.bumptech.glide.ContextUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.TextViewBindingAdapter
import com.cyletix.lasting.R
import com.cyletix.lasting.session.vm.SessionCompletedViewModel
import com.cyletix.lasting.v2.scenes.names.ProfileNamesActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import listeners.ComparisonGuideListener as SessionCompletedListener
import androidx.databinding.ViewDataBinding
import app.di.ServiceLocator
import view.utils.BindingAdapters
import app.ui.binding.ComparisonGuideBinding as BaseViewBinding

class SessionCompletedBindingImpl private constructor(view: View, bindings: Array<Any?>) : BaseViewBinding(
    null, view, bindings[5] as TextView, bindings[6] as TextView,
    bindings[8] as TextView, bindings[12] as TextView,
    bindings[4] as TextView, bindings[3] as TextView,
    bindings[2] as TextView, bindings[9] as TextView,
    bindings[1] as ConstraintLayout, bindings[7] as TextView
), ClickHandler {

    /**
     * mapBindings fills sixteen slots, which covers the highest index read here (15, from the
     * companion's id table).
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds))

    /**
     * Bit 2 marks a new cell and bit 4 a full rebind. The initial all-ones value is replaced by 4
     * when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    val mboundView10: View
    val mboundView11: TextView

    val mListenerPartnerPairing: ClickListener
    val mListenerProfileNames: ClickListener
    val mListenerStatusView: ClickListener
    val mListenerShare: ClickListener
    val mListenerSeeAll: ClickListener
    val mListenerPremium: ClickListener

    init {
        unpairedMessage.setTag(null)
        completionText.setTag(null)
        pairPartnerButton.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        mboundView10 = bindings[10] as View
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        seeAllButton.setTag(null)
        namesText.setTag(null)
        userBadge.setTag(null)
        partnerBadge.setTag(null)
        shareButton.setTag(null)
        comparisonContainer.setTag(null)
        compareButton.setTag(null)
        setRootTag(view)
        // Each first argument is the id onItemClick switches on. The mapping is: 1 profile names,
        // 2 and 5 answer loading, 3 partner pairing, 4 share toggle, 6 see-all dialog.
        mListenerPartnerPairing = ClickListener(3, 0, this)
        mListenerProfileNames = ClickListener(1, 0, this)
        mListenerStatusView = ClickListener(5, 0, this)
        mListenerShare = ClickListener(4, 0, this)
        mListenerSeeAll = ClickListener(6, 0, this)
        mListenerPremium = ClickListener(2, 0, this)
        // This must follow the listener setup, because the requested rebind attaches them to the
        // views.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are assigned here rather than ORed, so a pending cell bit is replaced. The
            // full-rebind bit still matches mask 6, so every view is recomputed anyway.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 39 and 6 both return true, and any other id returns false. Only id 6 stores a value,
        // in cell, and sets dirty bit 2.
        if (39 == variableId) {
            val listener = variable as SessionCompletedListener?
        } else {
            if (6 != variableId) {
                return false
            }
            cell = variable as ComparisonGuideCell?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(6)
            requestRebind()
        }
        return true
    }

    /**
     * The flags are copied and cleared under the lock. Mask 6 means a new cell or a full rebind,
     * and in both cases all view state is recomputed from the current cell.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val cell = this.cell

        var hasPartnerCompletedSession = false
        var isUserSessionShared = false
        var isPaired = false
        var isComparisonAvailable = false
        var notesCount = 0
        var hasUnreadComparison = false
        var userName: String? = null
        var hasUnreadNotes = false
        var notesTimeLabel: String? = null
        var partnerName: String? = null
        var isPartnerSessionShared = false
        var isNotPaired = false
        var hasUserName = false
        var hasPartnerName = false
        var completionMessage: String? = null
        var shareText: String? = null
        var userBackground: Drawable? = null
        var partnerBackground: Drawable? = null
        var namesEditIcon: Drawable? = null
        var shareIcon: Drawable? = null

        if ((dirtyFlags and 6L) != 0L) {
            var isPrimaryUser = false
            var completionData: String? = null
            var hasNames = false
            // When cell is null these reads are skipped, so every flag stays false, names stay
            // null and notesCount stays 0.
            if (cell != null) {
                hasPartnerCompletedSession = cell.hasPartnerCompletedSession
                isPrimaryUser = cell.isPrimaryUser
                isUserSessionShared = cell.isUserSessionShared
                isPaired = cell.isPaired
                isComparisonAvailable = cell.isComparisonAvailable
                completionData = cell.completionData
                notesCount = cell.notesCount
                hasUnreadComparison = cell.hasUnreadComparison
                userName = cell.userName
                hasNames = cell.hasNames
                hasUnreadNotes = cell.hasUnreadNotes
                notesTimeLabel = cell.notesTimeLabel
                partnerName = cell.partnerName
                isPartnerSessionShared = cell.isPartnerSessionShared
            }
            if (isPrimaryUser) dirtyFlags = dirtyFlags or 1040L else dirtyFlags = dirtyFlags or 520L
            if (isUserSessionShared) dirtyFlags = dirtyFlags or 81920L else dirtyFlags = dirtyFlags or 40960L

            // The badge backgrounds swap with isPrimaryUser. A primary user gets the primary
            // background on their own badge and the partner background on the partner badge; a
            // non-primary user gets the reverse.
            partnerBackground = if (isPrimaryUser) {
                AppCompatResources.getDrawable(partnerBadge.getContext(), R.drawable.note_count_background_partner)
            } else {
                AppCompatResources.getDrawable(partnerBadge.getContext(), R.drawable.note_count_background_primary)
            }

            userBackground = if (isPrimaryUser) {
                AppCompatResources.getDrawable(userBadge.getContext(), R.drawable.note_count_background_primary)
            } else {
                AppCompatResources.getDrawable(userBadge.getContext(), R.drawable.note_count_background_partner)
            }

            // The share text, icon and typeface all follow isUserSessionShared. Once shared, the
            // button shows its other text and icon and a normal weight instead of bold.
            shareText = if (isUserSessionShared) {
                shareButton.getResources().getString(2132017823)
            } else {
                shareButton.getResources().getString(2132017822)
            }

            shareIcon = if (isUserSessionShared) {
                AppCompatResources.getDrawable(shareButton.getContext(), R.drawable.ic_session_shared)
            } else {
                AppCompatResources.getDrawable(shareButton.getContext(), R.drawable.ic_share_session)
            }

            isNotPaired = !isPaired
            // completionData is inserted into a resource format string with String.format.
            completionMessage = String.format(completionText.getResources().getString(2132017305), completionData)

            val userNameEmpty = TextUtils.isEmpty(userName)
            val noNames = !hasNames
            // TextUtils.isEmpty treats null and "" as empty but not whitespace. So a name of "  "
            // counts as present for the badge labels.
            val partnerNameEmpty = TextUtils.isEmpty(partnerName)
            if (noNames) dirtyFlags = dirtyFlags or 4096L else dirtyFlags = dirtyFlags or 2048L
            hasUserName = !userNameEmpty
            // The edit icon appears only when the cell has no names. When names exist, null is
            // passed, which clears the end drawable.
            namesEditIcon = if (noNames) AppCompatResources.getDrawable(namesText.getContext(), R.drawable.ic_edit_names) else null
            hasPartnerName = !partnerNameEmpty
            if (hasUserName) dirtyFlags = dirtyFlags or 256L else dirtyFlags = dirtyFlags or 128L
            if (hasPartnerName) dirtyFlags = dirtyFlags or 64L else dirtyFlags = dirtyFlags or 32L
        }

        var partnerLabel: String? = null
        var userLabel: String? = null
        if ((dirtyFlags and 6L) != 0L) {
            // The badges fall back to fixed strings only for null or empty names. For example,
            // userName "Sam" shows "Sam", while null shows the fallback.
            partnerLabel = if (hasPartnerName) partnerName else partnerBadge.getResources().getString(2132017703)
            userLabel = if (hasUserName) userName else userBadge.getResources().getString(2132017932)
        }

        if ((dirtyFlags and 6L) != 0L) {
            // The unpaired message and the pair button are shown exactly when the completion text
            // and comparison views are hidden.
            BindingAdapters.setVisibleOrGone(unpairedMessage, isNotPaired)
            TextViewBindingAdapter.setText(completionText, completionMessage)
            BindingAdapters.setVisibleOrGone(completionText, isPaired)
            BindingAdapters.setVisibleOrGone(pairPartnerButton, isNotPaired)

            // Shown only when paired, both sessions are shared, the partner has completed and there is something unread.
            (mboundView10.parent as View).visibility = View.VISIBLE
            // Example: paired, both sessions shared, partner completed, but nothing unread gives
            // GONE, because the final else is reached.
            if (!isPaired) {
                mboundView10.visibility = View.GONE
            } else if (!isUserSessionShared) {
                mboundView10.visibility = View.GONE
            } else if (!isPartnerSessionShared) {
                mboundView10.visibility = View.GONE
            } else if (!hasPartnerCompletedSession) {
                mboundView10.visibility = View.GONE
            } else if (hasUnreadNotes) {
                mboundView10.visibility = View.VISIBLE
            } else if (hasUnreadComparison) {
                mboundView10.visibility = View.VISIBLE
            } else {
                mboundView10.visibility = View.GONE
            }

            (mboundView11.parent as View).visibility = View.VISIBLE
            // The parent was made visible just above so a later cell can show it again after the
            // final else hid it. The checks run in priority order, so only the first matching
            // status string is shown. This chain tests partner completion before sharing, unlike
            // the visibility chain above.
            if (!isPaired) {
                mboundView11.text = mboundView11.getContext().getString(2132017641)
            } else if (!hasPartnerCompletedSession) {
                mboundView11.text = mboundView11.getContext().getString(2132017705)
            } else if (!isUserSessionShared) {
                mboundView11.text = mboundView11.getContext().getString(2132017931)
            } else if (!isPartnerSessionShared) {
                mboundView11.text = mboundView11.getContext().getString(2132017702)
            } else if (hasUnreadNotes) {
                // Unread notes pick a singular or plural string. For example, notesCount 3 passes
                // "3" and the time label, while a count of 1 passes only the label.
                val notesMessage = if (notesCount == 1) {
                    mboundView11.getContext().getString(2132017647, notesTimeLabel)
                } else {
                    mboundView11.getContext().getString(2132017650, notesCount.toString(), notesTimeLabel)
                }
                mboundView11.text = notesMessage
            } else if (hasUnreadComparison) {
                mboundView11.text = mboundView11.getContext().getString(2132017885)
            } else if (notesCount > 0) {
                mboundView11.text = if (notesCount == 1) {
                    mboundView11.getContext().getString(2132017644, notesTimeLabel)
                } else {
                    mboundView11.getContext().getString(2132017648, notesCount.toString(), notesTimeLabel)
                }
            } else {
                (mboundView11.parent as View).visibility = View.GONE
            }

            // setCompoundDrawablesRelative uses each drawable's existing bounds, so the intrinsic
            // size is applied first.
            if (namesEditIcon != null) {
                namesEditIcon.setBounds(0, 0, namesEditIcon.intrinsicWidth, namesEditIcon.intrinsicHeight)
            }
            // The relative drawables come back in start, top, end, bottom order. Only the end slot
            // is replaced here, and the other three are kept.
            val namesDrawables = namesText.compoundDrawablesRelative
            namesText.setCompoundDrawablesRelative(namesDrawables[0], namesDrawables[1], namesEditIcon, namesDrawables[3])
            var shownUserName = userName
            // Unlike the badge labels, the names line also replaces blank strings. So a name of "
            // " shows the fallback here but stays as-is on the badge.
            if (shownUserName.isNullOrBlank()) {
                shownUserName = namesText.getContext().getString(2132017932)
            }
            var shownPartnerName = partnerName
            if (shownPartnerName.isNullOrBlank()) {
                shownPartnerName = namesText.getContext().getString(2132017703)
            }
            val namesMessage = namesText.getContext().getString(2132017903, shownUserName, shownPartnerName)
            namesText.text = namesMessage

            userBadge.background = userBackground
            TextBindingAdapters.setText(userBadge, userLabel)
            partnerBadge.background = partnerBackground
            TextBindingAdapters.setText(partnerBadge, partnerLabel)

            if (shareIcon != null) {
                shareIcon.setBounds(0, 0, shareIcon.intrinsicWidth, shareIcon.intrinsicHeight)
            }
            val shareDrawables = shareButton.compoundDrawablesRelative
            // The share icon goes in the start slot, and the existing top, end and bottom
            // drawables are kept.
            shareButton.setCompoundDrawablesRelative(shareIcon, shareDrawables[1], shareDrawables[2], shareDrawables[3])
            TextViewBindingAdapter.setText(shareButton, shareText)
            shareButton.setTypeface(null, if (isUserSessionShared) Typeface.NORMAL else Typeface.BOLD)

            BindingAdapters.setVisibleOrGone(comparisonContainer, isPaired)
            // The compare button is visible whenever the user is paired, but it is enabled only
            // while a comparison is available.
            compareButton.setEnabled(isComparisonAvailable)
            BindingAdapters.setVisibleOrGone(compareButton, isPaired)
        }
        if ((dirtyFlags and 4L) != 0L) {
            // Listeners are set only on a full rebind, because they never change after init.
            pairPartnerButton.setOnClickListener(this.mListenerPartnerPairing)
            mboundView11.setOnClickListener(this.mListenerStatusView)
            seeAllButton.setOnClickListener(this.mListenerSeeAll)
            namesText.setOnClickListener(this.mListenerProfileNames)
            shareButton.setOnClickListener(this.mListenerShare)
            compareButton.setOnClickListener(this.mListenerPremium)
        }
    }

    /**
     * Each branch returns silently when there is no cell or no listener. The listener is cast to
     * SessionCompletedFragment, so any other type throws ClassCastException.
     */
    override fun onItemClick(receiverView: View, flagType: Int) {
        when (flagType) {
            1 -> {
                val cell = this.cell ?: return
                val listener = cell.listener ?: return
                val completedFragment = listener as SessionCompletedFragment
                // ProfileNamesActivity is launched only when ContextUtils.isContextValid accepts
                // the fragment's context.
                if (ContextUtils.isContextValid(completedFragment.context)) {
                    completedFragment.context?.let {
                        val intent = Intent(it, ProfileNamesActivity::class.java)
                        intent.data = null
                        it.startActivity(intent, null)
                    }
                }
            }
            2 -> {
                val cell = this.cell ?: return
                val listener = cell.listener ?: return
                val completedFragment = listener as SessionCompletedFragment
                completedFragment.startAnswerLoading()
            }
            3 -> {
                val cell = this.cell ?: return
                val listener = cell.listener ?: return
                val completedFragment = listener as SessionCompletedFragment
                if (ContextUtils.isContextValid(completedFragment.context)) {
                    // SceneConfigurator(11) writes its extras into the pairing intent before the
                    // fragment starts it.
                    val intent = SceneConfigurator(11)
                    completedFragment.context?.let {
                        val newIntent = Intent(it, PartnerPairingActivity::class.java)
                        intent.invoke(newIntent)
                        newIntent.data = null
                        completedFragment.startActivity(newIntent)
                    }
                }
            }
            4 -> {
                val cell = this.cell ?: return
                val listener = cell.listener ?: return
                val completedFragment = listener as SessionCompletedFragment
                // isUserSessionShared is read at click time, so each tap flips the current state:
                // an unshared session is shared and a shared one is unshared.
                if (cell.isUserSessionShared.not()) {
                    val viewModel = completedFragment.viewModel as SessionCompletedViewModel
                    viewModel.shareSession()
                } else {
                    val viewModel = completedFragment.viewModel as SessionCompletedViewModel
                    viewModel.unShareSession()
                }
            }
            5 -> {
                val cell = this.cell ?: return
                val listener = cell.listener ?: return
                val completedFragment = listener as SessionCompletedFragment
                completedFragment.startAnswerLoading()
            }
            6 -> {
                val cell = this.cell ?: return
                val listener = cell.listener ?: return
                val completedFragment = listener as SessionCompletedFragment
                if (ContextUtils.isContextValid(completedFragment.activity)) {
                    completedFragment.activity?.let {
                        // If the session is null, or no series is found for its seriesId, series
                        // is null and showSeriesScreen is false.
                        val seriesId = completedFragment.session?.seriesId?.toLong()
                        val series = seriesId?.let { id -> ServiceLocator.getInstance().getSeries(id) }
                        val pos = completedFragment.session?.position
                        // The series screen flag is true only for the first session (position 1)
                        // of a series that is itself at position 1. For example, session position
                        // 1 in a series at position 2 gives false.
                        val showSeriesScreen = pos == 1 && series != null && series.position == 1
                        val dialog = BindingFragment(showSeriesScreen, completedFragment)
                        // The dialog is shown through the activity's support fragment manager,
                        // using the dialog's own dialogTag.
                        dialog.show(it.supportFragmentManager, dialog.dialogTag)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * mapBindings uses this table to place legend_partner in slot 13, container_user_details
         * in slot 14 and out_segment in slot 15.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.legend_partner, 13)
            put(R.id.container_user_details, 14)
            put(R.id.out_segment, 15)
        }
    }
}
