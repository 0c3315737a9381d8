/*
 * Binds a home-screen section that shows one of three states for a MyWorkshopsCell presenter: a
 * shimmer placeholder while loading with no cells, the coordinator layout when loading has
 * finished with no cells, or the recycler when cells exist. Setters record what changed as bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, derives the visibility flags, pushes them to the views, then runs the two included
 * shimmer bindings. A click on the constraint layout reaches onItemClick through
 * sectionClickListener and, when an item is set, logs an analytics event and opens live classes.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import view.utils.BindingAdapters
import app.ui.base.BaseFragment2
import home.listeners.MyWorkshopsListener
import app.cells.MyWorkshopsCell
import androidx.databinding.ViewDataBinding
import navigation.RouterNavigation
import home.BaseHomeFragment2
import privitia.ClickHandler
import privitia.ClickListener
import app.navigation.OnboardingRouter
import com.cyletix.lasting.R

/**
 * Slots 1 and 3 of the mapped array go to the base class as the shimmer and recycler, and slots 0,
 * 4 and 5 become fields below. Slots 6 and 7 hold the included shimmer bindings, which may be
 * null.
 */
class HomeSectionsBinding private constructor(view: View, bindings: Array<Any?>) :
    ShimmerBinding(view, bindings[3] as RecyclerView, bindings[1] as ShimmerFrameLayout, null),
    ClickHandler {
    // views
    val myClassesRow: LinearLayout =
        bindings[0] as LinearLayout
    val coordinatorLayout: CoordinatorLayout = bindings[4] as CoordinatorLayout
    val constraintLayout: ConstraintLayout = bindings[5] as ConstraintLayout

    // included layouts
    val shimmerWorkshops: SimpleBinding?
    val shimmerLiveClasses: SimpleBinding?
    // listeners
    val sectionClickListener: ClickListener
    /**
     * Starts with every bit set; the init block then calls invalidateAll, which replaces it with
     * 0x4 so the first executeBindings does a full pass.
     */
    var dirtyFlags: Long = -0x1

    init {
        // Clears the tags mapBindings read to locate each view; setRootTag at the end ties the
        // root view back to this binding.
        myClassesRow.setTag(null)
        (bindings[2] as LinearLayout).setTag(null)
        shimmerWorkshops = bindings[6] as SimpleBinding?
        if (shimmerWorkshops != null) {
            // Registering the included binding makes this one its container, so its rebind
            // requests go through this binding.
            setContainedBinding(shimmerWorkshops)
        }
        shimmerLiveClasses = bindings[7] as SimpleBinding?
        if (shimmerLiveClasses != null) {
            setContainedBinding(shimmerLiveClasses)
        }
        coordinatorLayout.setTag(null)
        constraintLayout.setTag(null)
        recycler.setTag(null)
        shimmer.setTag(null)
        setRootTag(view)
        // Source id 1 is what onItemClick receives for this listener; that method ignores the id,
        // so every click routed here behaves the same.
        sectionClickListener = ClickListener(1, 0, this)
        invalidateAll()
    }

    /**
     * Walks the view tree into 9 slots, resolving the included layouts and id-based views declared
     * in the companion object.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 9, includedLayouts, viewsWithIds)
    )

    /**
     * Own dirty bits are checked under the lock, then each included binding in turn; any one
     * pending returns true. Both included bindings must be present, since the !! calls throw on
     * null.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (shimmerWorkshops!!.hasPendingBindings()) {
            return true
        }
        if (shimmerLiveClasses!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Bit 0x4 alone triggers both the presenter branch (mask
            // 0x6) and the click-listener attach in executeBindings.
            dirtyFlags = 0x4L
        }
        shimmerWorkshops!!.invalidateAll()
        shimmerLiveClasses!!.invalidateAll()
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never mark anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        shimmerWorkshops!!.setLifecycleOwner(lifecycleOwner)
        shimmerLiveClasses!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Ids 39 and 6 are the same ids the setters pass to notifyPropertyChanged. Any other id
     * returns false, telling the caller this layout does not use that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            39 -> {
                setItem(variable as MyWorkshopsListener?)
            }
            6 -> {
                presenter = variable as MyWorkshopsCell?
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
     * Sets bit 0x1, but executeBindings reads nothing from item; the item matters only when
     * onItemClick runs.
     */
    override fun setItem(item: MyWorkshopsListener?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    // dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind; higher bits record the branches taken
    override fun executeBindings() {
        // Copying then zeroing the flags inside the lock means setter calls made during this pass
        // set fresh bits and schedule another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val presenter: MyWorkshopsCell? = presenter
        var presenterIsLoading = false
        var presenterIsNotLoading = false
        var presenterIsNotNull = false
        var presenterCellsIsNotNull = false
        var presenterCells: List<*>? = null
        // Runs on a presenter change or a full rebind. Each pair of branch bits records one
        // outcome: isLoading true sets 0x10 and 0x80, false sets 0x8 and 0x100, and non-null cells
        // set 0x400, else 0x200.
        if (dirtyFlags and 0x6L != 0L) {
            presenterIsNotNull = presenter != null
            if (presenter != null) {
                presenterIsLoading = presenter.isLoading
                presenterCells = presenter.cells
            }
            if (presenterIsLoading) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 0x8L
            }
            presenterIsNotLoading = !presenterIsLoading
            presenterCellsIsNotNull = presenterCells != null
            if (presenterIsNotLoading) {
                dirtyFlags = dirtyFlags or 0x100L
            } else {
                dirtyFlags = dirtyFlags or 0x80L
            }
            if (presenterCellsIsNotNull) {
                dirtyFlags = dirtyFlags or 0x400L
            } else {
                dirtyFlags = dirtyFlags or 0x200L
            }
        }
        var presenterCellsIsNull = false
        var isEmptyPresenterCells = false
        var safeUnboxItemCellsNotNull = false
        // Mask 0x510 is 0x400|0x100|0x10, so this block runs whenever the branch above did,
        // because that branch always sets one of 0x10 or 0x100.
        if (dirtyFlags and 0x510L != 0L) {
            if (presenter != null) {
                presenterCells = presenter.cells
            }

            if (dirtyFlags and 0x110L != 0L) {
                presenterCellsIsNull = presenterCells == null
                if (presenterCellsIsNull) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }

            // Only with non-null cells: a non-empty list is what later makes the recycler visible.
            if (dirtyFlags and 0x400L != 0L) {
                isEmptyPresenterCells = if (presenterCells != null) presenterCells.isEmpty() else false
                safeUnboxItemCellsNotNull = !isEmptyPresenterCells
            }
        }
        val presenterDirty = dirtyFlags and 0x6L
        // Recycler visibility needs both a presenter-driven pass and non-null cells; otherwise it
        // is forced false.
        if (presenterDirty == 0L || !presenterCellsIsNotNull) {
            safeUnboxItemCellsNotNull = false
        }
        if (dirtyFlags and 0x20L != 0L && presenterCells != null) {
            isEmptyPresenterCells = presenterCells.isEmpty()
        }

        // true when the cells are null or empty
        var presenterIsShimmering = true
        // Without a presenter pass neither 0x10 nor 0x100 is set, so shimmering stays false. With
        // one, null cells keep it true and otherwise it equals isEmpty. Example: isLoading false
        // with an empty list gives shimmering true, so the coordinator layout shows while the
        // recycler and shimmer stay hidden.
        if (dirtyFlags and 0x110L != 0L) {
            if (!presenterCellsIsNull) {
                presenterIsShimmering = isEmptyPresenterCells
            }
        } else {
            presenterIsShimmering = false
        }

        var safeUnboxPresenterIsLoading = false
        var safeUnboxItemIsLoading = false
        if (presenterDirty != 0L) {
            // Loading and not-loading split the same shimmering value: loading with no cells shows
            // the shimmer, and finished with no cells shows the coordinator layout. A null
            // presenter counts as not loading with null cells, so the coordinator layout is set
            // visible while myClassesRow is hidden.
            safeUnboxPresenterIsLoading = if (presenterIsLoading) presenterIsShimmering else false
            if (presenterIsNotLoading) {
                safeUnboxItemIsLoading = presenterIsShimmering
            }
        }
        if (presenterDirty != 0L) {
            BindingAdapters.setVisible(myClassesRow, presenterIsNotNull)
            BindingAdapters.setVisible(coordinatorLayout, safeUnboxItemIsLoading)
            BindingAdapters.setVisible(recycler, safeUnboxItemCellsNotNull)
            BindingAdapters.setVisible(shimmer, safeUnboxPresenterIsLoading)
        }
        // The listener is attached only on a full rebind, because sectionClickListener is the same
        // instance for the binding's whole life.
        if (dirtyFlags and 0x4L != 0L) {
            constraintLayout.setOnClickListener(sectionClickListener)
        }
        // Included bindings run after this binding's views are set, on every pass regardless of
        // this binding's flags.
        executeBindingsOn(shimmerWorkshops!!)
        executeBindingsOn(shimmerLiveClasses!!)
    }

    /**
     * view and sourceId are ignored, and nothing happens without an item. The item must be a
     * BaseHomeFragment2 whose router is an OnboardingRouter, or the casts throw. The same tab and
     * section names go both to the analytics event and to the navigation properties.
     */
    override fun onItemClick(view: View?, sourceId: Int) {
        item?.let { listener ->
            val baseHomeFragment = listener as BaseHomeFragment2
            val tab = Values.TAB_HOME
            val myClasses = Values.SECTION_MY_CLASSES
            val liveClasses = Values.SECTION_LIVE_CLASSES
            Analytics.trackContentSectionedOpenedEvent(
                    tab,
                    myClasses.displayName,
                    sectionTitle = liveClasses.displayName)
            val router = baseHomeFragment.router as OnboardingRouter
            RouterNavigation.openLiveClasses(
                    router,
                    null,
                    mapOf(
                            EventProperty.LOCATION to Values.LOCATION_HOME_TAB,
                            EventProperty.PATH_TAB to tab,
                            EventProperty.PATH_TAB_SECTION_TITLE to myClasses.displayName,
                            EventProperty.PATH_SECTION_TITLE to liveClasses.displayName),
                    3)
        }
    }

    /**
     * Slot 2 includes two shimmer_carousel_workshops layouts that fill slots 6 and 7; the recycler
     * is located by its id rather than by a tag.
     */
    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        val viewsWithIds: SparseIntArray

        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(9)
            includedLayouts.setIncludes(2, arrayOf("shimmer_carousel_workshops", "shimmer_carousel_workshops"), intArrayOf(6, 7), intArrayOf(R.layout.shimmer_carousel_workshops, R.layout.shimmer_carousel_workshops))

            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.recycler, 8)
        }
    }

}
