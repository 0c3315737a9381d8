/*
 * Binds a next-up session cell to a home summary row. The row has a container shown when the
 * session is available or its workshop airs today, an icon and title hidden on airing days, and a
 * subtitle that is either a fixed string or the cell's title. Two variables feed it, the page data
 * and the summary cell, and each setter raises its own dirty bit and requests a rebind.
 * executeBindings consumes the bits, derives extra bits from the cell's two booleans, and updates
 * views only for summary changes or a full invalidation. A click on the title logs an analytics
 * event and opens the Next Up screen through the page's HomeFragment router.
 */
package app.ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import view.utils.BindingAdapters
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import androidx.databinding.ViewDataBinding
import home.BaseHomeFragment
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import privitia.ClickListener
import privitia.ClickHandler
import navigation.RouterNavigation
import app.cells.HomeNextUpSessionCell
import app.navigation.OnboardingRouter
import home.listeners.PageData

/**
 * Dirty bits: 0x1 is page data, 0x2 is the summary cell and 0x4 is a full rebind. During one
 * executeBindings pass, 0x8/0x10 record isAvailable false/true and 0x20/0x40 record
 * isWorkshopAiringToday false/true.
 */
class HomeNextUpBinding : PageSummaryBinding, ClickHandler {
    /**
     * Replaced by 0x4 from the constructor's invalidateAll, and touched only under
     * synchronized(this).
     */
    @JvmField
    var dirtyFlags = -1L
    /**
     * Icon from binding slot 1, visible only when the workshop is not airing today.
     */
    @JvmField
    val iconView: AppCompatImageView
    /**
     * Attached to titleText. onItemClick ignores the source id, so this is the only click path.
     */
    @JvmField
    val clickCallback: ClickListener

    /**
     * No id map is passed, so the four slots come from binding tags: 0 is the LinearLayout root, 1
     * is the icon, and 2 and 3 are TextViews handed to the superclass.
     */
    constructor(rootParent: View) : this(rootParent, ViewDataBinding.mapBindings(null, rootParent, 4, null, null))

    private constructor(rootParent: View, bindings: Array<Any?>) : super(
        null, rootParent,
        bindings[0] as LinearLayout?,
        bindings[3] as TextView?,
        bindings[2] as TextView?
    ) {
        this.iconView = bindings[1] as AppCompatImageView
        this.iconView.setTag(null)
        this.rootLayout.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        setRootTag(rootParent)
        // listeners
        clickCallback = ClickListener(1, 0, this)
        // Leaves only 0x4 set, so the first pass binds whatever summary cell is set by then and
        // attaches the click listener.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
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
     * Id 39 routes to setPageData and id 6 routes to setSummaryData. Any other id returns false
     * without touching state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (39 == variableId) {
            setPageData(variable as BaseHomeFragment?)
        } else {
            if (6 != variableId) {
                return false
            }
            setSummaryData(variable as HomeNextUpSessionCell?)
        }
        return true
    }

    /**
     * ORs in 0x2 rather than replacing the bits, so a pending full rebind survives.
     */
    override fun setSummaryData(summaryData: HomeNextUpSessionCell?) {
        this.summaryData = summaryData
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    /**
     * Page data raises 0x1, which executeBindings leaves out of its 0x6 mask. The new page data is
     * read only when the title is clicked.
     */
    override fun setPageData(pageData: PageData?) {
        this.pageData = pageData
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(39)
        requestRebind()
    }

    /**
     * Nothing happens while page data is null, so a click before setPageData is ignored. The page
     * data must be a HomeFragment, because its router is cast to OnboardingRouter for navigation.
     */
    override fun onItemClick(view: View?, sourceId: Int) {
        val cover = this.pageData

        if (cover != null) {
            val fragment = cover as HomeFragment
            val tab = Values.TAB_HOME
            val nextUpSection = Values.SECTION_NEXT_UP
            val seriesSection = Values.SECTION_SERIES
            // The analytics event and the navigation path both use the home tab, the next-up
            // section and the series section title.
            Analytics.trackContentSectionedOpenedEvent(tab, nextUpSection.displayName, sectionTitle = seriesSection.displayName)
            val router = fragment.router() as OnboardingRouter
            RouterNavigation.openNextUp(
                router,
                mapOf(
                    EventProperty.LOCATION to Values.LOCATION_HOME_TAB,
                    EventProperty.PATH_TAB to tab,
                    EventProperty.PATH_TAB_SECTION_TITLE to nextUpSection.displayName,
                    EventProperty.PATH_SECTION_TITLE to seriesSection.displayName
                )
            )
        }
    }

    /**
     * Snapshot-and-clear of the bits under the lock; everything below uses the local copy.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val summaryData: HomeNextUpSessionCell? = this.summaryData
        // Only summary changes (0x2) and full rebinds (0x4) recompute views. A page data change
        // alone leaves every view untouched.
        val changedFlags = dirtyFlags and 0x6L
        var showContainer = false
        val summaryDataIsAvailable: Boolean
        val summaryDataWorkshopAiringToday: Boolean
        val notAiringToday: Boolean
        if (changedFlags != 0L) {
            // A null cell counts as neither available nor airing today. The container is hidden
            // and the subtitle becomes null, because the title read below also needs a cell.
            if (summaryData != null) {
                summaryDataIsAvailable = summaryData.isAvailable
                summaryDataWorkshopAiringToday = summaryData.isWorkshopAiringToday
            } else {
                summaryDataIsAvailable = false
                summaryDataWorkshopAiringToday = false
            }
            if (changedFlags != 0L) {
                if (summaryDataIsAvailable) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                if (summaryDataWorkshopAiringToday) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            notAiringToday = !summaryDataWorkshopAiringToday
        } else {
            notAiringToday = false
            summaryDataIsAvailable = false
            summaryDataWorkshopAiringToday = false
        }
        val bindFlags = 0x6L and dirtyFlags
        if (bindFlags != 0L) {
            // Example: available=false with airing=true shows the container; available=false with
            // airing=false hides it.
            showContainer = if (summaryDataIsAvailable) true else summaryDataWorkshopAiringToday
        }
        var subtitle: String? = null
        // The cell's title is read only when bit 0x20 marks a day without an airing, which is the
        // only case where it is used.
        val summaryDataTitle: String? = if ((0x20L and dirtyFlags) != 0L && summaryData != null) summaryData.title else null
        if (bindFlags != 0L) {
            // Example: airing today gives the fixed resource string and hides the icon and title.
            // Otherwise the cell title becomes the subtitle and the icon and title are shown.
            subtitle = if (summaryDataWorkshopAiringToday) this.subtitleText.resources.getString(2132017426) else summaryDataTitle
        }
        if (bindFlags != 0L) {
            BindingAdapters.setVisible(this.iconView, notAiringToday)
            BindingAdapters.setVisible(this.rootLayout, showContainer)
            // titleText is the click target and is enabled only for an available session. A
            // disabled view does not deliver clicks to its listener.
            this.titleText.setEnabled(summaryDataIsAvailable)
            BindingAdapters.setVisible(this.titleText, notAiringToday)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle)
        }
        // The click listener is set on each full rebind, never on ordinary data changes.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.titleText.setOnClickListener(this.clickCallback)
        }
    }
}
