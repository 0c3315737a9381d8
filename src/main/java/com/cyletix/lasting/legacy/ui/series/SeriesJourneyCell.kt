/*
 * Binds one Session to an inflated journey row through SessionItemBinding and keeps the row's
 * current, locked and tooltip flags in fields. onFinishInflate must run before any setter, since
 * the setters touch the lateinit binding. setSessionValue is the main entry: it resets visibility
 * and reads tooltip, completion and note state from ServiceLocator and ElementEncoder. It then
 * re-runs setIsCurrentSession, setIsLocked and setIsCompleted so they see the new session. Flags
 * set while session is null are only stored and take effect on the next bind.
 */
package com.cyletix.lasting.legacy.ui.series

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.Session
import common.ActivityUtils
import app.di.ServiceLocator
import app.ui.binding.SessionItemBinding
import app.util3.ElementEncoder

class SeriesJourneyCell(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
{
    var previousSession: Session? = null
    var currentSession: Boolean = false
    var lockedSession: Boolean = false
    var hasOtherSessionTooltip: Boolean = false
    var hasFirstSessionTooltip: Boolean = false
    var session: Session? = null
    /**
     * Bound in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SessionItemBinding
    /**
     * Stays true until the first non-null session is bound, so only that bind passes true to
     * setExpanded.
     */
    var firstInstance: Boolean = true
    /** The journey shows its tooltips (a tap on a cell then marks them seen). */
    @JvmField val tooltipsEnabled: Boolean = true

    /**
     * Dividers, title, spacer and the detail and action rows are hidden in both cases; isEmpty
     * only decides whether the header, icons, subtitle and duration show or stay INVISIBLE, which
     * keeps their space.
     */
    fun updateVisibility(isEmpty: Boolean) {
        mBinding.bottomDivider.visibility = INVISIBLE
        mBinding.titleText.visibility = INVISIBLE
        mBinding.spacer.visibility = GONE
        mBinding.detailsRow.visibility = GONE
        mBinding.topDivider.visibility = GONE
        mBinding.actionRow.visibility = GONE

        if (isEmpty) {
            mBinding.headerLayout.visibility = INVISIBLE
            mBinding.primaryIcon.visibility = INVISIBLE
            mBinding.secondaryIcon.visibility = INVISIBLE
            mBinding.subtitleText.visibility = INVISIBLE
            mBinding.durationText.visibility = INVISIBLE
        } else {
            mBinding.headerLayout.visibility = VISIBLE
            mBinding.primaryIcon.visibility = VISIBLE
            mBinding.secondaryIcon.visibility = VISIBLE
            mBinding.subtitleText.visibility = VISIBLE
            mBinding.durationText.visibility = VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mBinding = SessionItemBinding.bind(this) as SessionItemBinding
    }

    fun setPreviousSessionValue(value: Session?){
        this.previousSession = value
    }

    fun setCompletedSession(value: Boolean){

    }

    fun setIsCompleted(value: Boolean){
        if(session!=null) {
            mBinding.setChecked(value)
        }
    }

    /**
     * The selectable state shows only for the current session whose tooltip is still due: position
     * 1 reads hasFirstSessionTooltip, any other position reads hasOtherSessionTooltip. With no
     * session the flag is still stored and setSelectable gets false.
     */
    fun setIsCurrentSession(value: Boolean) {
        currentSession = value
        var visible= false
        if (session!=null) {
            mBinding.setHighlighted(value)
            if (currentSession) {
                if (session?.position==1){
                    if (hasFirstSessionTooltip==true) {
                        visible=true
                    }
                }
                else{
                    if (hasOtherSessionTooltip==true){
                        visible=true
                    }
                }

                val length: CharSequence
                if (session?.minutes ==null){
                    length="Next"
                }else {
                    // Plain "Next" is used when createIconSpan returns null.
                    length= ActivityUtils.createIconSpan(
                        "Next   ${session?.minutes} Minutes",
                        R.drawable.ic_arrow_right_24,
                        6
                    ) ?: "Next"
                }
                mBinding.subtitleText.text = length
            }
        }
        mBinding.setSelectable(visible)
    }

    fun setIsLocked(value: Boolean) {
        lockedSession = value
        if (session!=null) {
            mBinding.setPinned(value)
        }
    }

    fun setSessionValue(session: Session?) {
        this.session = session

        updateVisibility(false)

        if (this.session==null){
            return
        }


        mBinding.setExpanded(firstInstance)

        mBinding.setSession(session)

        // Position 1 keeps the INVISIBLE bottom divider set by updateVisibility.
        if (this.session?.position!=1) {
            mBinding.bottomDivider.visibility = View.VISIBLE
        }

        // Retrieve the series for the session
        val series = this.session?.seriesId?.let { ServiceLocator.getInstance().getSeries(it) }
        val seriesTooltip = series?.let { ElementEncoder.hasSeenTooltip(this.context, "series_tooltip_${it.id}") }
        val otherTooltip = ElementEncoder.hasSeenTooltip(this.context, "other_session_tooltip")

        // For example, position 3 with the series tooltip seen clears both flags, and with neither
        // tooltip seen hasOtherSessionTooltip becomes true. The position-1 branch leaves
        // hasOtherSessionTooltip as it was, and setIsCurrentSession does not read it for that
        // position.
        if (this.session?.position==1) {
            hasFirstSessionTooltip = !ElementEncoder.hasSeenTooltip(
                this.context,
                "first_session_tooltip"
            )
        }else if (seriesTooltip==true || otherTooltip ==true) {
            hasFirstSessionTooltip=false
            hasOtherSessionTooltip =false
        }else{
            hasOtherSessionTooltip =true
        }

        // Check if the session has been completed
        val completedTimePair = if (this.session?.seriesId!=null) {
            ServiceLocator.getInstance().getWelteRio(session!!.seriesId!!)?.completedSessionWithTimestamps?.get(session.id)
        }else{
            null
        }
        // Any entry for this session id in completedSessionWithTimestamps counts as completed; a
        // null seriesId means not completed.
        val hasCompletedTime = completedTimePair != null

        // This re-applies the stored current flag now that the session and tooltip flags are set,
        // because an earlier call may have run while session was null.
        setIsCurrentSession(currentSession)

        // Count the partner's unread notes for this session
        val repo = ServiceLocator.getInstance()
        val notes = repo.notesForSession(this.session!!.id)
        val partnerNotes = mutableListOf<Note>()
        val currentUser = repo.getCurrentUser()
        if (currentUser != null){
            if (notes.isNotEmpty()) {
                val currentUserId = currentUser.id
                // Only notes from other users with no partnerReadAt are kept; with no current user
                // or no notes the list stays empty and setLoading gets false.
                partnerNotes.addAll(notes.filter { it.userId != currentUserId && it.partnerReadAt == null })
            }
        }
        mBinding.setLoading(partnerNotes.size > 0)
        // Every bind clears the pinned state, whatever an earlier setIsLocked call stored.
        setIsLocked(false)
        setIsCompleted(hasCompletedTime)



        // This line is not reached when session is null, so an empty bind does not use up the
        // first-instance expansion.
        firstInstance=false
    }
}
