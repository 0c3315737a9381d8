/*
 * Holds the shared state of a workshop-list screen. Three fetches (user, workshop info with
 * events, and purchased workshops) each write every emitted Resource into their own
 * MutableLiveData. Three MediatorLiveData watch those results and derive the cell list, a loading
 * flag and an error flag, recomputing whenever any of them changes. Lifecycle callbacks start the
 * fetches: user and workshops on create, purchases on each resume, and all three on refresh.
 * Subclasses supply the page texts, turn raw workshops into ClassItem cells and group those cells
 * for display.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.topic.usecase.FetchTopicsUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import viewmodel.ActionViewModel
import app.models.ContentItem
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.workshop.events.fetchWorkshopsWithEvents
import app.util.dataOrNull
import app.util.isFailed
import app.util.isLoading
import items.ClassItem
import app.resource.Resource
import app.auth.usecase.LogoutUseCase
import app.adapters3.BooleanAdapter as AppReferralAssessment
import app.util.collect
import kotlinx.coroutines.launch

abstract class BaseCommonClassesListViewModel(
    val fetchUserUseCase: AppReferralAssessment,
    val fetchTopicsUseCase: FetchTopicsUseCase,
    val fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    val fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    /**
     * Starts with only the location entry. Because it is a mutable var map, callers may add
     * properties or replace it.
     */
    var mAnalyticProperties: MutableMap<EventProperty, Any?> =
        mutableMapOf(EventProperty.LOCATION to Values.LOCATION_WORKSHOP_LIST)

    /**
     * These three fields must stay declared above init. Kotlin runs initializers in order, so they
     * already exist when the mediators add them as sources.
     */
    val userResult = MutableLiveData<Resource<User>>()
    val workshopInfoResult = MutableLiveData<Resource<WorkshopsInfoResult>>()
    val purchasedWorkshopsResult = MutableLiveData<Resource<List<PurchasedWorkshopEvent>>>()

    val workshopCells: LiveData<List<ClassItem>>

    /**
     * Subclasses may override this public getter, while the private mediator stays the one fed by
     * the three results.
     */
    open val isLoading: LiveData<Boolean> get() = isLoadingSource
    private val isLoadingSource: LiveData<Boolean>

    open val shouldShowError: LiveData<Boolean> get() = shouldShowErrorSource
    private val shouldShowErrorSource: LiveData<Boolean>

    init {
        val workshopCells = MediatorLiveData<List<ClassItem>>()
        workshopCells.addSource(userResult) { updateWorkshopCells(workshopCells) }
        workshopCells.addSource(workshopInfoResult) { updateWorkshopCells(workshopCells) }
        workshopCells.addSource(purchasedWorkshopsResult) { updateWorkshopCells(workshopCells) }
        // Evaluated once right away so the mediator reflects the starting state before any source
        // emits.
        updateWorkshopCells(workshopCells)
        this.workshopCells = workshopCells

        val isLoading = MediatorLiveData<Boolean>()
        isLoading.addSource(userResult) { updateIsLoading(isLoading) }
        isLoading.addSource(purchasedWorkshopsResult) { updateIsLoading(isLoading) }
        isLoading.addSource(workshopInfoResult) { updateIsLoading(isLoading) }
        updateIsLoading(isLoading)
        this.isLoadingSource = isLoading

        val shouldShowError = MediatorLiveData<Boolean>()
        shouldShowError.addSource(userResult()) { updateShouldShowError(shouldShowError) }
        shouldShowError.addSource(purchasedWorkshopsResult()) { updateShouldShowError(shouldShowError) }
        shouldShowError.addSource(workshopInfoResult()) { updateShouldShowError(shouldShowError) }
        updateShouldShowError(shouldShowError)
        this.shouldShowErrorSource = shouldShowError
    }

    // Cells are built only once both the workshop info and the user are available
    private fun updateWorkshopCells(cells: MediatorLiveData<List<ClassItem>>) {
        val result = workshopInfoResult.dataOrNull() ?: return
        val user = userResult.dataOrNull() ?: return
        val purchasedResult = purchasedWorkshopsResult.dataOrNull()
        // Purchases may still be missing here, in which case null is passed and the subclass
        // builds cells without purchase data. Each recomputation replaces the whole list.
        cells.value = convertIntoWorkshopCells(user.id, result.workshops, result.workshopEvents, purchasedResult)
    }

    // Loading while user and purchases both load, or while the workshop info loads
    private fun updateIsLoading(loading: MediatorLiveData<Boolean>) {
        // The predicate ignores its element, so over this three-item list the value equals the
        // condition itself. For example, user loading, purchases done and workshops done gives
        // false.
        loading.value = (1..3).toList().any {
            (userResult.isLoading() && purchasedWorkshopsResult.isLoading()) || workshopInfoResult.isLoading()
        }
    }

    // The error is shown only when all three requests failed
    private fun updateShouldShowError(showError: MediatorLiveData<Boolean>) {
        // Two failures give a count of 2, which is not above 2, so the result is false; only three
        // failures give true.
        showError.value = listOf(
            userResult.isFailed(),
            workshopInfoResult.isFailed(),
            purchasedWorkshopsResult.isFailed()
        ).count { it } > 2
    }

    /**
     * Returns the same object as the field, typed read-only; init adds these accessors as the
     * error mediator's sources.
     */
    fun userResult(): LiveData<Resource<User>> = userResult

    fun workshopInfoResult(): LiveData<Resource<WorkshopsInfoResult>> = workshopInfoResult

    fun purchasedWorkshopsResult(): LiveData<Resource<List<PurchasedWorkshopEvent>>> = purchasedWorkshopsResult

    /**
     * User and workshop info load once per create; purchases are left to onResume, which follows
     * create in the lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fetchUser()
        fetchWorkshopWithEvents()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so purchases are fetched again each time the screen comes back.
        fetchPurchasedWorkshops()
    }

    /**
     * Open for subclasses, and each call starts three new collections that feed the same result
     * fields.
     */
    open fun refresh() {
        fetchUser()
        fetchWorkshopWithEvents()
        fetchPurchasedWorkshops()
    }

    fun pageHeader() : ContentItem = ContentItem(pageHeader, pageSubtitle)

    abstract val pageHeader: String

    abstract val pageSubtitle: String?

    abstract val filteredCells: LiveData<out List<ActionViewModel>>


    /**
     * includeTitles has a default but comes before cells, so a call that omits it must pass cells
     * by name.
     */
    abstract fun groupClassesCells(
        includeTitles: Boolean = true,
        cells: List<ClassItem>
    ): List<ActionViewModel>

    private fun fetchUser() {
        viewModelScope.launch {
            // Each emitted Resource, whether loading or final, is written to userResult, which
            // triggers all three mediators.
            fetchUserUseCase.invoke().collect {
                userResult.value = it
            }
        }
    }

    private fun fetchPurchasedWorkshops() {
        viewModelScope.launch {
            // Collected the same way; every emission reaches the cells, loading and error
            // mediators.
            fetchPurchasedWorkshopsUseCase.invoke().collect {
                purchasedWorkshopsResult.value = it
            }
        }
    }

    private fun fetchWorkshopWithEvents() {
        viewModelScope.launch {
            fetchWorkshopsWithEventsUseCase.fetchWorkshopsWithEvents().collect {
                workshopInfoResult.value = it
            }
        }
    }

    /**
     * workshopEvents maps a Long key to its events, and purchasedResult is null until purchases
     * have loaded.
     */
    abstract fun convertIntoWorkshopCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: Map<Long, List<WorkshopEvent>>,
        purchasedResult: List<PurchasedWorkshopEvent>?
    ): List<ClassItem>

}
