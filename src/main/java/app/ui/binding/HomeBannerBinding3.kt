/*
 * Binds a workshop timer cell to a home-screen banner: a title built from the cell's subtitle, a
 * banner shown only when that subtitle exists, and two click targets. setVariable stores the cell
 * and raises a dirty bit, and executeBindings later takes and clears the bits under the lock and
 * pushes text and visibility to the views. Tapping the banner logs two analytics events and opens
 * the workshop event through the fragment's router. Tapping the icon records the banner as closed
 * in the home view model and logs a dismiss event. Both click paths look up the workshop and event
 * through the HomeFragment held as the cell's listener.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import view.utils.BindingAdapters
import app.workshop.cell.WorkshopTimerCell
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import androidx.databinding.ViewDataBinding
import app.util.LiveDataUtils as FragmentChecks
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import privitia.ClickListener
import privitia.ClickHandler
import navigation.RouterNavigation
import app.navigation.OnboardingRouter

/**
 * Dirty bits: 0x1 means the cell changed and 0x2 means a full rebind including listener setup. 0x4
 * and 0x8 are set only inside executeBindings, to record whether the cell was null or present
 * during that pass.
 */
class HomeBannerBinding3 : ItemHeaderBinding2, ClickHandler {
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding runs. It is read and written only inside synchronized(this), so
     * setVariable and executeBindings do not lose each other's bits.
     */
    @JvmField
    var dirtyFlags = -1L
    /**
     * Root layout taken from bindings[0]. It carries the tap listener, and its visibility follows
     * whether the cell has a subtitle.
     */
    @JvmField
    val bannerLayout: ConstraintLayout
    /**
     * Built with the value 2, the same number the dismiss branch of onItemClick matches, and
     * attached to iconView.
     */
    @JvmField
    val dismissCallback: ClickListener
    /**
     * Built with the value 1, the number the tap branch of onItemClick matches, and attached to
     * bannerLayout.
     */
    @JvmField
    val tapCallback: ClickListener

    /**
     * mapBindings walks the inflated tree into a four-slot array. sViewsWithIds places one view,
     * found by its id, into slot 3, which becomes the second TextView passed to the superclass.
     */
    constructor(rootParent: View) : this(rootParent, ViewDataBinding.mapBindings(null, rootParent, 4, null, sViewsWithIds))

    /**
     * Slot order matters: slots 1 and 3 are TextViews, slot 2 is the icon and slot 0 is the
     * ConstraintLayout root. A layout that puts other view types in these slots fails the casts.
     */
    private constructor(rootParent: View, bindings: Array<Any?>) : super(
        rootParent,
        bindings[1] as TextView?,
        bindings[3] as TextView?,
        bindings[2] as AppCompatImageView?,
        null
    ) {
        // Tags are cleared after mapping because the binding library uses them only to locate
        // views during mapBindings.
        this.titleText.setTag(null)
        this.iconView.setTag(null)
        this.bannerLayout = bindings[0] as ConstraintLayout
        this.bannerLayout.setTag(null)
        setRootTag(rootParent)
        // listeners
        dismissCallback = ClickListener(2, 0, this)
        tapCallback = ClickListener(1, 0, this)
        // The first invalidateAll sets only 0x2, so the first executeBindings attaches listeners
        // and binds with a null cell, which hides the banner.
        invalidateAll()
    }

    /**
     * Replaces the pending bits with 0x2 rather than merging them, which forces every view update
     * and listener attachment on the next executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, including bits from setVariable that executeBindings has
     * not consumed yet.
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
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 6 is accepted, cast to WorkshopTimerCell. Any other id returns false, so
     * the caller learns the variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        if (6 == variableId) {
            this.viewModel = variable as WorkshopTimerCell?
            synchronized(this) {
                // The OR keeps any pending 0x2, so a cell set before the first rebind does not
                // cancel listener setup.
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
     * sourceId 1 is the banner tap and 2 is the icon dismiss; any other id does nothing. Both
     * branches stop without effect when the cell, its listener, the workshop or the event is
     * missing, or when the fragment fails FragmentChecks.isUsable.
     */
    override fun onItemClick(view: View?, sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val listener = viewModel.listener
                    if (listener != null) {
                        val eventId = viewModel.eventId
                        // The non-null Long form is what openWorkshopEvent receives, while
                        // getWorkshopEvent is given the original eventId value.
                        val longValue: Long = eventId!!
                        // The listener is cast straight to HomeFragment, so a cell bound here must
                        // carry a HomeFragment as its listener.
                        val fragment = listener as HomeFragment
                        if (FragmentChecks.isUsable(fragment)) {
                            val model = fragment.homeViewModel() as HomeViewModel
                            val workshopId = viewModel.workshopId
                            val workshopEvent = model.getWorkshopEvent(workshopId, eventId)
                            val workshop = (fragment.homeViewModel() as HomeViewModel).getWorkshop(workshopId)
                            if (workshop != null && workshopEvent != null) {
                                // The tap is logged twice: once as a banner tap action, and once
                                // as a workshop view with the home tab, the home-tab location and
                                // the timer-banner section.
                                Analytics.trackWorkshopHomeBannerTappedEvent(workshop, workshopEvent, Values.ACTION_TAP_BANNER)
                                val location = Values.LOCATION_HOME_TAB
                                val tab = Values.TAB_HOME
                                Analytics.trackWorkshopViewedEvent(
                                    workshop, workshopEvent, location, tab,
                                    Values.SECTION_WORKSHOP_TIMER_BANNER.displayName,
                                    sectionTitle = workshop.title
                                )
                                val router = fragment.router() as OnboardingRouter
                                // The path map repeats the location and tab used for the viewed
                                // event, with the workshop title as the section title.
                                RouterNavigation.openWorkshopEvent(
                                    router, workshopId, longValue,
                                    mapOf(
                                        EventProperty.LOCATION to location,
                                        EventProperty.PATH_TAB to tab,
                                        EventProperty.PATH_TAB_SECTION_TITLE to Values.SECTION_FEATURED_CLASSES.displayName,
                                        EventProperty.PATH_SECTION_TITLE to workshop.title
                                    )
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val listener = viewModel.listener
                    if (listener != null) {
                        val eventId = viewModel.eventId
                        val longValue: Long = eventId!!
                        val fragment = listener as HomeFragment
                        if (FragmentChecks.isUsable(fragment)) {
                            val model = fragment.homeViewModel() as HomeViewModel
                            val workshopId = viewModel.workshopId
                            val workshopEvent = model.getWorkshopEvent(workshopId, eventId)
                            val workshop = (fragment.homeViewModel() as HomeViewModel).getWorkshop(workshopId)
                            if (workshop != null && workshopEvent != null) {
                                (fragment.homeViewModel() as HomeViewModel).setHasClosedWorkshopBannerTimer(longValue)
                                Analytics.trackWorkshopHomeBannerTappedEvent(workshop, workshopEvent, Values.ACTION_DISMISS_BANNER)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, then works only on the local
     * copy. A setVariable call during binding therefore schedules a fresh pass instead of being
     * lost.
     */
    override fun executeBindings() {
        var isVisible = false
        var hasSubtitle = true
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: WorkshopTimerCell? = this.viewModel
        // Bits 0x1 and 0x2 both mean the title and visibility must be recomputed.
        val changedFlags = dirtyFlags and 0x3L
        var subtitle: String? = null
        val viewModelNotNull: Boolean
        val formattedTitle: String?
        if (changedFlags != 0L) {
            viewModelNotNull = viewModel != null
            if (changedFlags != 0L) {
                if (viewModelNotNull) {
                    // 0x8 marks a present cell and 0x4 a null one. Only 0x8 lets hasSubtitle stay
                    // true below.
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }

            if (viewModel != null) {
                subtitle = viewModel.subtitle
            }

            // The subtitle is substituted into a string resource as a format argument. With a null
            // cell, that argument is null.
            formattedTitle = String.format(this.titleText.resources.getString(2132017926), subtitle)
        } else {
            viewModelNotNull = false
            formattedTitle = null
        }
        // Example: a cell with a subtitle gives bits 0x1|0x8 and a non-null subtitle, so
        // hasSubtitle stays true and the banner shows. A null subtitle or a null cell hides the
        // banner.
        if ((dirtyFlags and 0x8L) == 0L || subtitle == null) {
            hasSubtitle = false
        }
        val bindFlags = 0x3L and dirtyFlags
        if (bindFlags != 0L && viewModelNotNull) {
            isVisible = hasSubtitle
        }
        if (bindFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formattedTitle)
            BindingAdapters.setVisible(this.bannerLayout, isVisible)
        }
        // Listeners are attached only on a full invalidation, not on each cell change, because the
        // callbacks read the current cell when clicked.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.iconView.setOnClickListener(this.dismissCallback)
            this.bannerLayout.setOnClickListener(this.tapCallback)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps one view id to binding slot 3 for mapBindings, so that view is found by id rather
         * than by a binding tag.
         */
        init {
            sViewsWithIds.put(2131362831, 3)
        }
    }
}
