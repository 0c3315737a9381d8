/*
 * Binds an onboarding workshops screen to its view model: several LiveData resources are combined
 * to enable a next button, toggle a progress layout and fill a RecyclerView's WorkshopAdapter with
 * title, text and workshop cells. Each source change, view model change or invalidation ORs a bit
 * into dirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those
 * flags atomically, re-registers the observed LiveData and recomputes the whole screen in one
 * pass. The two included layouts are bound, invalidated and given the lifecycle owner alongside
 * this binding so they stay in step with it.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.startup2.AppContext
import app.resource.Status
import app.workshop.buildWorkshopCells
import app.workshop.cell.OnboardingWorkshopTextCell
import app.workshop.cell.OnboardingWorkshopTitleCell
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import app.adapters.WorkshopAdapter

/**
 * Of the four mapped views, bindings[1] is the RecyclerView and bindings[2] and bindings[3] are
 * the included button and progress bindings, matching the indices given to INCLUDES.
 */
class OnboardingWebWorkshopsBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>,
) : OnboardingWebWorkshopsBinding(null, root, bindings[2] as TitleBinding3?, bindings[3] as VisibilityBindingBase?, bindings[1] as RecyclerView?) {

    /**
     * Holds one bit per pending change: 0x1 welteRio, 0x2 purchased, 0x4 progress include, 0x8
     * user, 0x10 workshop info, 0x20 next session, 0x40 button include, 0x80 view model, 0x100
     * full invalidation; every write takes the lock on this.
     */
    var dirtyFlags = -1L

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, INCLUDES, null))

    /**
     * invalidateAll is called last, replacing the initial -1 with 0x100 so the first
     * executeBindings runs the full body.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        setContainedBinding(actionButton)
        setContainedBinding(progressLayout)
        workshopsList.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another rebind rather than being lost.
        val localDirtyFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val localViewModel = viewModel

        // The mask 0x1bb covers every LiveData bit plus 0x80 and 0x100; the include bits 0x4 and
        // 0x40 are outside it, so they alone do not trigger this body.
        if ((localDirtyFlags and 0x1bbL) != 0L) {
            val purchasedObs = localViewModel?.purchasedWorkshopsResult()
            val userObs = localViewModel?.userResult()
            val workshopInfoObs = localViewModel?.workshopInfoResult()
            updateLiveDataRegistration(1, purchasedObs)
            updateLiveDataRegistration(3, userObs)
            updateLiveDataRegistration(4, workshopInfoObs)
            val purchasedResource = purchasedObs?.value
            val userResource = userObs?.value
            val workshopInfoResource = workshopInfoObs?.value
            val purchasedWorkshops = purchasedResource?.data
            val user = userResource?.data
            val workshopInfo = workshopInfoResource?.data
            // With no user loaded, userId falls back to 0 before it is passed to
            // buildWorkshopCells.
            val userId = user?.id ?: 0L
            val userIsLoading = userResource?.status == Status.LOADING
            val allPackageWorkshops = workshopInfo?.workshops
            val allWorkshopEvents = workshopInfo?.workshopEvents

            // The next sources are only read and observed while none before them is loading
            var nextIsLoading = false
            // Example: if the user resource is LOADING, the next-session source is neither
            // re-registered nor read, nextUpLoading is true, the welteRio step is skipped too, and
            // pageIsLoading ends up true.
            if (!userIsLoading) {
                val nextSessionObs = localViewModel?.nextUpSessionResult()
                updateLiveDataRegistration(5, nextSessionObs)
                val nextSessionResource = nextSessionObs?.value
                val nextSessionStatus = nextSessionResource?.status
                nextIsLoading = nextSessionStatus == Status.LOADING
            }
            val nextUpLoading = userIsLoading || nextIsLoading

            var welteRioLoading = false
            if (!nextUpLoading) {
                val welteRioObs = localViewModel?.welteRioResult()
                updateLiveDataRegistration(0, welteRioObs)
                val welteRioResource = welteRioObs?.value
                val welteRioStatus = welteRioResource?.status
                welteRioLoading = welteRioStatus == Status.LOADING
            }
            val seriesLoading = nextUpLoading || welteRioLoading

            // Workshop info is always registered and read above, so its status counts regardless
            // of the earlier chain.
            val workshopInfoStatus = workshopInfoResource?.status
            val workshopInfoLoading = workshopInfoStatus == Status.LOADING
            val workshopsLoading = seriesLoading || workshopInfoLoading

            val pageIsLoading = workshopsLoading || purchasedResource?.status == Status.LOADING
            // The button is enabled exactly when nothing tracked here is loading, and the progress
            // layout shows in the opposite case.
            val allowButtonEnabled = !pageIsLoading

            actionButton.isEnabled = allowButtonEnabled
            progressLayout.isVisible = pageIsLoading

            // The list is rebuilt only once loading is finished and the adapter is already a
            // WorkshopAdapter; otherwise the cells are left as they were.
            if (workshopsList.adapter != null && workshopsList.adapter is WorkshopAdapter && !pageIsLoading) {
                val adapter = workshopsList.adapter as WorkshopAdapter
                val cells = ArrayList<Any?>()
                // The non-null assertions below throw if AppContext.context has not been set when
                // the list is built.
                val context = AppContext.context

                cells.add(
                    OnboardingWorkshopTitleCell(
                        context!!.getString(R.string.lasting_workshops_title),
                    ),
                )

                cells.add(
                    OnboardingWorkshopTextCell(
                        context!!.getString(R.string.lasting_workshops_description),
                    ),
                )

                // Workshop cells are added only when both workshops and a non-empty events map
                // exist; a missing purchase list is treated as empty, so the screen still shows
                // its title and description alone.
                if (allPackageWorkshops != null && allWorkshopEvents != null && allWorkshopEvents.isNotEmpty()) {
                    val workshopCells = buildWorkshopCells(
                        userId = userId,
                        workshops = allPackageWorkshops,
                        workshopEventsMap = allWorkshopEvents,
                        purchasedWorkshops = purchasedWorkshops ?: emptyList(),
                    )
                    cells.addAll(workshopCells)
                }

                // submit as an immutable list
                adapter.setCells(cells.toList())
            }
        }

        // The included bindings are run on every pass, even when this binding's own mask did not
        // match.
        executeBindingsOn(actionButton)
        executeBindingsOn(progressLayout)
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include does, checking its
     * own flags under the lock first.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (actionButton.hasPendingBindings()) {
            return true
        }
        if (progressLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs 0x100, which clears other bits; since 0x100 is in the execute mask,
     * the next pass recomputes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256
        }
        actionButton.invalidateAll()
        progressLayout.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId follows the ids used in updateLiveDataRegistration (0, 1, 3, 4, 5), with 2 and
     * 6 for the included progress and button bindings; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onWelteRioChanged(observable as LiveData<*>?, fieldId)
            }
            1 -> {
                return onPurchasedWorkshopsChanged(observable as LiveData<*>?, fieldId)
            }
            2 -> {
                return onSmallProgressChanged(observable as VisibilityBindingBase?, fieldId)
            }
            3 -> {
                return onUserChanged(observable as LiveData<*>?, fieldId)
            }
            4 -> {
                return onWorkshopInfoChanged(observable as LiveData<*>?, fieldId)
            }
            5 -> {
                return onNextUpSessionChanged(observable as LiveData<*>?, fieldId)
            }
            6 -> {
                return onNextButtonChanged(observable as TitleBinding3?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks this binding dirty; other field ids are ignored and return false.
     */
    private fun onNextButtonChanged(nextButton: TitleBinding3?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    private fun onSmallProgressChanged(observable: VisibilityBindingBase?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
            else -> return false
        }
    }

    private fun onNextUpSessionChanged(observable: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
            else -> return false
        }
    }

    private fun onPurchasedWorkshopsChanged(observable: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
            else -> return false
        }
    }

    private fun onUserChanged(observable: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
            else -> return false
        }
    }

    private fun onWelteRioChanged(observable: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
            else -> return false
        }
    }

    private fun onWorkshopInfoChanged(observable: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * The lifecycle owner is passed on to both includes so their LiveData observation follows the
     * same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        actionButton.setLifecycleOwner(lifecycleOwner)
        progressLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 82 is accepted, and it is routed to setViewModel; any other id returns
     * false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            82 -> {
                setViewModel(variable as OnboardingWebWorkshopsViewModel?)
            }
            else -> {
                variableSet = false
            }
        }

        return variableSet
    }

    /**
     * Setting 0x80 forces the next pass to fetch the LiveData sources from the new view model and
     * re-register them.
     */
    override fun setViewModel(viewModel: OnboardingWebWorkshopsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(82)
        super.requestRebind()
    }

    companion object {
        /**
         * Describes the two layouts included in the root view (index 0), bound into slots 2 and 3
         * of the mapped bindings array.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(4)

        init {
            INCLUDES.setIncludes(
                0,
                arrayOf("layout_next_button", "layout_small_progress"),
                intArrayOf(2, 3),
                intArrayOf(R.layout.layout_next_button, R.layout.layout_small_progress),
            )
        }
    }
}
