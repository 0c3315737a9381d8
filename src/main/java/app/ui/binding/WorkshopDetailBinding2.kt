/*
 * Binds a workshop info cell to a detail header. The header has a live or non-live label, an icon
 * chosen by whether a start date exists, a formatted date line, a call-to-action text and a
 * horizontal list of action buttons. setVariable stores the cell and raises bit 0x1.
 * executeBindings takes the bits, derives flags, rebuilds the action list in a fixed order, and
 * hands it to a WorkshopButtonAdapter if one is attached. The date line depends on whether the
 * start falls today, tomorrow or later, and ends with the device's current time zone id. Clicking
 * the call-to-action asks the detail fragment held as the cell's listener to join the workshop.
 */
package app.ui.binding

import adapter.WorkshopButtonAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ServiceLocator
import view.utils.BindingAdapters as VisibilityBindingAdapter
import actions.ActionType
import app.workshop.cell.WorkshopButtonCell
import app.workshop.cell.WorkshopInfoCell
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView
import androidx.databinding.ViewDataBinding
import dates.DateUtils as DateChecks
import formatting.DateFormatter
import kotlinx.datetime.TimeZone
import privitia.ClickListener
import privitia.ClickHandler
import workshopactions.ActionCallback
import com.cyletix.lasting.R

/**
 * Dirty bits: 0x1 means the cell changed and 0x2 means a full rebind. Within one pass, 0x4/0x8
 * mark isLive false/true and 0x10/0x20 mark a missing/present start date.
 */
class WorkshopDetailBinding2 : CarouselBinding, ClickHandler {
    /**
     * Replaced with 0x2 by the constructor's invalidateAll, and changed only under
     * synchronized(this).
     */
    @JvmField
    var dirtyFlags = -1L
    /**
     * Attached to descriptionView, the call-to-action text. onItemClick ignores its source id.
     */
    @JvmField
    val clickCallback: ClickListener

    /**
     * Eight slots are mapped, and sViewsWithIds supplies slots 6 and 7 by view id.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds))

    /**
     * Slots 5, 1, 2, 3 and 4 are handed to the superclass in its parameter order: the snap
     * recycler, a TextView, the icon and two more TextViews.
     */
    private constructor(root: View, bindings: Array<Any?>) : super(
        null, root,
        bindings[5] as GravitySnapRecyclerView?,
        bindings[1] as TextView?,
        bindings[2] as AppCompatImageView?,
        bindings[3] as TextView?,
        bindings[4] as TextView?
    ) {
        bindings[7] as View?
        bindings[6] as ConstraintLayout?
        this.recyclerView.setTag(null)
        this.titleView.setTag(null)
        this.iconView.setTag(null)
        this.dateView.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.descriptionView.setTag(null)
        setRootTag(root)
        // listeners
        clickCallback = ClickListener(1, 0, this)
        // Leaves only 0x2 set, so the first pass runs every step including listener setup.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 6 is accepted, as a WorkshopInfoCell. Bit 0x1 is ORed in, so a pending full rebind
     * is kept.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        if (6 == variableId) {
            this.viewModel = variable as WorkshopInfoCell?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(6)
            requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Runs only when the cell and its listener exist. The listener is cast to
     * WorkshopDetailFragment, and joinWorkshop is called only if isContextValid accepts the
     * fragment's context; otherwise the click does nothing.
     */
    override fun onItemClick(view: View?, sourceId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val listener = viewModel.listener
            if (listener != null) {
                val detailFragment = listener as WorkshopDetailFragment
                if (com.bumptech.glide.ContextUtils.isContextValid(detailFragment.context)) detailFragment.joinWorkshop()
            }
        }
    }

    /**
     * Snapshot-and-clear of the bits under the lock, so a cell set during binding schedules
     * another pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val changedFlags = dirtyFlags and 0x3L
        // startDate is read before the flag checks, but it is only used inside the 0x3 block
        // below.
        val startDate = viewModel?.startDate
        var isOnDemand = false
        var subtitle: String? = null
        var iconViewAndroidDrawableBackground: Drawable? = null
        var descriptionViewViewModelIsEnabled = false
        var descriptionViewViewModelButtonCTA: String? = null
        var descriptionViewViewModelButtonCTANotNull = false
        // Cell values are copied into locals only when 0x1 or 0x2 is set. With a null cell they
        // keep their defaults: not enabled, not live, not on demand, and no CTA.
        if (changedFlags != 0L) {
            var isLive = false
            if (viewModel != null) {
                // read viewModel.isEnabled
                descriptionViewViewModelIsEnabled = viewModel.isEnabled
                // read viewModel.isLive
                isLive = viewModel.isLive
                // read viewModel.isOnDemand
                isOnDemand = viewModel.isOnDemand
                // read viewModel.buttonCTA
                descriptionViewViewModelButtonCTA = viewModel.buttonCTA
            }
            if (changedFlags != 0L) {
                if (isLive) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            // The label resource depends only on isLive, so a null cell takes the non-live string.
            subtitle = titleView.resources.getString(if (isLive) 2132017224 else 2132017912)

            val hasStartDate: Boolean = startDate != null
            // read viewModel.buttonCTA != null
            descriptionViewViewModelButtonCTANotNull = descriptionViewViewModelButtonCTA != null
            if ((dirtyFlags and 0x3L) != 0L) {
                if (hasStartDate) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // A present start date picks the scheduled icon and a missing one picks the on-demand
            // icon, whatever isOnDemand says.
            iconViewAndroidDrawableBackground = if (hasStartDate) androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.context, R.drawable.workshop_detail_icon_scheduled) else androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.context, R.drawable.workshop_detail_icon_on_demand)
        }
        // The ORs above add only bits 0x4 to 0x20, so this is the same condition as the block
        // above and the locals it filled are current.
        if ((dirtyFlags and 0x3L) != 0L) {
            val recyclerView = this.recyclerView
            if (viewModel != null) {
                // Collects the action buttons that apply to the workshop's current state
                val actions = ArrayList<WorkshopButtonCell>()

                // read viewModel.isBooked
                val isBooked = viewModel.isBooked
                // read viewModel.isLive
                val isLive = viewModel.isLive

                // Example: booked and live gives CANCEL_RESERVATION; booked and not live gives
                // REMOVE_RESERVATION.
                if (isBooked) {
                    val actionType = if (isLive) ActionType.CANCEL_RESERVATION else ActionType.REMOVE_RESERVATION
                    val callback = ActionCallback(viewModel, 0)
                    actions.add(WorkshopButtonCell(actionType, callback))
                }

                // read viewModel.isBookedByPartner
                val isBookedByPartner = viewModel.isBookedByPartner

                val onDemand = viewModel.isOnDemand
                // Save appears only for an on-demand workshop that is not live and has no booking
                // by the user or a partner.
                if (onDemand && !isLive && !isBooked && !isBookedByPartner) {
                    val actionType = ActionType.SAVE
                    val callback = ActionCallback(viewModel, 1)
                    actions.add(WorkshopButtonCell(actionType, callback))
                }

                if (onDemand && isLive) {
                    val recordLink = viewModel.recordLink
                    // Play needs a non-blank record link and an on-demand event id. A live
                    // on-demand cell without them gets no play button.
                    if (recordLink != null && !recordLink.isBlank() && viewModel.onDemandWorkshopEventId != null) {
                        val actionType = ActionType.PLAY_ON_DEMAND
                        val callback = ActionCallback(viewModel, 2)
                        actions.add(WorkshopButtonCell(actionType, callback))
                    }
                }

                val shareAction = ActionType.SHARE
                val shareCallback = ActionCallback(viewModel, 3)
                // Share is the one button added for every non-null cell.
                actions.add(WorkshopButtonCell(shareAction, shareCallback))

                // Example: live, booked by a partner, with selectedWorkshopEventId set, gives
                // REMOVE_FROM_CAL; with it null, ADD_TO_CAL. A booked, live, non-on-demand cell
                // ends up with CANCEL_RESERVATION, SHARE and then the calendar button.
                if (isLive && (isBooked || isBookedByPartner)) {
                    val calendarAction = if (viewModel.selectedWorkshopEventId != null) ActionType.REMOVE_FROM_CAL else ActionType.ADD_TO_CAL
                    val calendarCallback = ActionCallback(viewModel, 4)
                    actions.add(WorkshopButtonCell(calendarAction, calendarCallback))
                }

                // The list is dropped when no adapter is attached or the adapter is another type.
                // The full refresh is posted 100 ms later rather than run during binding.
                if (null != recyclerView.adapter && recyclerView.adapter is WorkshopButtonAdapter) {
                    (recyclerView.adapter as WorkshopButtonAdapter).setItems(actions)
                    recyclerView.postDelayed({ recyclerView.adapter?.notifyDataSetChanged() }, 100L)
                }
            }
            // Text, icon and date are set even with a null cell, which then shows the non-live
            // label, the on-demand icon and the text n/a.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle)
            VisibilityBindingAdapter.setImage(this.iconView, iconViewAndroidDrawableBackground)

            val dateView = this.dateView
            val dateText: String
            // Without a start date, on-demand workshops get a fixed resource string and all others
            // get the literal n/a.
            if (startDate == null) {
                if (isOnDemand) {
                    dateText = ServiceLocator.appContext().getString(R.string.workshop_on_demand_date)
                } else {
                    dateText = "n/a"
                }
            } else {
                // Every dated form ends with a comma and the device's current time zone id.
                val id = TimeZone.currentSystemDefault().id
                if (DateChecks.isToday(startDate)) {
                    val time = DateFormatter.format("h:mm a", startDate)
                    // AM and PM are lowercased, so 3:05 PM becomes 3:05 pm before the zone id is
                    // appended and the result is passed into a resource string.
                    val timeWithZone = "${time?.replace("AM", "am")?.replace("PM", "pm")}, $id"
                    dateText = dateView.context.getString(2132017867, timeWithZone)
                } else if (DateChecks.isTomorrow(startDate)) {
                    val time = DateFormatter.format("h:mm a", startDate)
                    val timeWithZone = "${time?.replace("AM", "am")?.replace("PM", "pm")}, $id"
                    dateText = dateView.context.getString(2132017873, timeWithZone)
                } else {
                    // Other dates show weekday, short month, day and time in the same lowercase
                    // form, with no surrounding resource string.
                    val dateTime = DateFormatter.format("E, MMM d 'at' h:mm a", startDate)
                    dateText = "${dateTime?.replace("AM", "am")?.replace("PM", "pm")}, $id"
                }
            }
            dateView.setText(dateText)
            // The CTA text is enabled from isEnabled, takes buttonCTA as its text, and is shown
            // only when buttonCTA is non-null.
            this.descriptionView.setEnabled(descriptionViewViewModelIsEnabled)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionViewViewModelButtonCTA)
            VisibilityBindingAdapter.setVisible(this.descriptionView, descriptionViewViewModelButtonCTANotNull)
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.descriptionView.setOnClickListener(this.clickCallback)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps two view ids to slots 6 and 7 for mapBindings.
         */
        init {
            sViewsWithIds.put(2131362099, 6)
            sViewsWithIds.put(2131362006, 7)
        }
    }
}
