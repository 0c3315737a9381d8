/*
 * Builds the cell list for the session workshops screen and runs booking and removal of workshop
 * events. A MediatorLiveData watches the three inherited results and rebuilds the whole list
 * whenever any of them changes, but only once all three hold data. onCreate loads the user and
 * workshop info, and onResume reloads purchases each time the screen resumes. Booking and removal
 * hand off to launcher objects that receive this view model and the launching coroutine scope.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import app.workshop.cell.WorkshopLargeTitleCell as CellLargeTitle
import app.workshop.cell.WorkshopTextCell as CellText
import com.cyletix.lasting.R
import remoteconfig.AppRemoteConfig
import kotlinx.coroutines.launch
import app.util.resourceData
import app.resource.Resource
import app.di.ServiceLocator
import app.adapters3.FetchUserUseCase
import app.workshop.events.BookWorkshopEventUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.workshop.events.RemoveWorkshopEventUseCase
import workshopcells.makeCellsWorkShop
import app.workshops.session.BookWorkshopEventLauncher
import app.workshops.session.RemoveWorkshopEventLauncher

class SessionWorkshopsViewModel(
    internal val bookWorkshopEventUseCase: BookWorkshopEventUseCase,
    internal val removeWorkshopEventUseCase: RemoveWorkshopEventUseCase,

    fetchUserUseCase: FetchUserUseCase,
    fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseWorkshopViewModel(
    fetchUserUseCase = fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase = fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase = fetchPurchasedWorkshopsUseCase,
    logoutUseCase = logoutUseCase
) {

    /**
     * Outcomes of booking and removal, exposed read-only through the same-named functions below;
     * both start as null.
     */
    val workshopBookedResult = MutableLiveData<Resource<Any>?>()
    val removeWorkshopResult = MutableLiveData<Resource<Any>?>()

    /**
     * The list holds the large title, a description text cell, then the workshop cells; its
     * element type is Any because it mixes different cell classes.
     */
    private val sessionWorkshopCells: LiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        // Rebuilds the cells only once user, workshop info and purchases are all available
        fun update() {
            // Any missing piece ends the rebuild and leaves the previous list in place, so no list
            // is ever built from partial data.
            val user = userResult.resourceData() ?: return
            val workshopsInfo = workshopInfoResult.resourceData() ?: return
            val purchasedWorkshops =
                purchasedWorkshopsResult.resourceData() ?: return

            val workshops = workshopsInfo.workshops
            val workshopEvents = workshopsInfo.workshopEvents

            val sessionWorkshopCells = mutableListOf<Any>().apply {
                // The title follows a remote config flag: when appReferralAssessment is enabled
                // the screen is titled as a session, otherwise as a workshop; a null config counts
                // as disabled.
                val titleLarge = when (AppRemoteConfig.appReferralAssessment?.enabled == true) {
                    true -> ServiceLocator.context().getString(R.string.session_session)
                    false -> ServiceLocator.context().getString(R.string.session_workshop)
                }

                add(CellLargeTitle(titleLarge))

                add(CellText(ServiceLocator.context().getString(R.string.session_activity_activate_description_1)))

                // The workshop cells are built from the user id, the workshop list, the
                // per-workshop events and the purchases together.
                addAll(
                    makeCellsWorkShop(
                        userId = user.id,
                        workshops = workshops,
                        workshopEvents = workshopEvents,
                        purchases = purchasedWorkshops
                    )
                )
            }

            // The whole list is replaced on each rebuild rather than patched.
            value = sessionWorkshopCells
        }

        // The sources are watched only while the mediator itself has an active observer, as is
        // standard for MediatorLiveData.
        addSource(userResult) { update() }
        addSource(workshopInfoResult) { update() }
        addSource(purchasedWorkshopsResult) { update() }
        // Tries once at construction, before this class has started any fetch; later changes
        // arrive through the sources above.
        update()
    }

    fun getSessionWorkshopCells() : LiveData<List<Any>> {
        return sessionWorkshopCells
    }

    fun workshopBookedResult(): LiveData<Resource<Any>?> = workshopBookedResult

    fun removeWorkshopResult(): LiveData<Resource<Any>?> = removeWorkshopResult

    /**
     * The outcome lands in workshopBookedResult; on success purchases are fetched again, which
     * rebuilds the cells (the booked row ends its loading).
     */
    fun bookWorkshopEvent(workshopId: Long, workshopEventId: Long) {
        viewModelScope.launch {
            // The launcher takes the event id before the workshop id, the reverse of this method's
            // parameter order.
            BookWorkshopEventLauncher(workshopEventId, workshopId, this@SessionWorkshopsViewModel).book(this)
        }
    }

    /**
     * Same as booking: removeWorkshopResult carries the outcome, then purchases are fetched again.
     */
    fun removeWorkshopEvent(purchasedWorkshopId: Long) {
        viewModelScope.launch {
            RemoveWorkshopEventLauncher(purchasedWorkshopId, this@SessionWorkshopsViewModel).remove(this)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The user and the workshop info are fetched once, when the lifecycle owner is created.
        refreshUser()
        fetchWorkshopWithEvents()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Purchases are fetched on every resume, so the cells are rebuilt with current bookings
        // each time the screen returns.
        fetchPurchasedWorkshops()
    }

}
