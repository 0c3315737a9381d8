/*
 * Builds the rows for one selected workshop category by combining three LiveData streams from the
 * base view model: workshop info with events, the current user, and purchased workshop events. On
 * create, the view model fetches the user and the workshops. On each resume, it fetches the
 * purchases again. Any change to a source rebuilds the section inside a MediatorLiveData, and
 * cells maps that section to a flat list made of a title row followed by the workshop rows.
 * Nothing is built while selectedWorkshopCategoryId is null, so the caller sets it before the data
 * arrives.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import app.util.LiveDataUtils
import app.workshop.cell.WorkshopCategoryCell
import app.workshop.cell.WorkshopCategorySectionCell
import app.workshop.cell.WorkshopTitleCell
import app.di.ServiceLocator
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.adapters3.FetchUserUseCase
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopEventByWorkshopId
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.resource.Resource
import app.auth.usecase.LogoutUseCase
import androidx.lifecycle.map

class WorkshopSectionsViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseWorkshopViewModel(
    fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase
) {
    /**
     * Read on every rebuild, but assigning it does not start a rebuild; only a later emission from
     * one of the three sources does.
     */
    var selectedWorkshopCategoryId: Long? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshUser()
        fetchWorkshopWithEvents()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, not only the first, so the purchase flags on the rows are rebuilt
        // whenever the screen comes back to the foreground.
        fetchPurchasedWorkshops()
    }

    /**
     * Each source handler ignores the value it receives and calls updateCategorySection, which
     * reads all three sources again through the base getters. The call at the end of apply runs
     * during construction, when selectedWorkshopCategoryId is still null, so it returns at once
     * and leaves the value unset.
     */
    val workshopCategorySection: LiveData<WorkshopCategorySectionCell?> =
        MediatorLiveData<WorkshopCategorySectionCell?>().apply {
            addSource(getWorkshopInfoResult()) {
                onWorkshopInfoChanged(this, it)
            }
            addSource(getUserResult()) {
                onUserChanged(this, it)
            }
            addSource(getPurchasedWorkshopsResult()) {
                onPurchasedWorkshopsChanged(this, it)
            }
            updateCategorySection(this)
        }

    /**
     * A null section becomes an empty list, so observers of cells never receive null.
     */
    val cells = workshopCategorySection.map {
        it.toCells()
    }

    private fun onWorkshopInfoChanged(
        liveData: MediatorLiveData<WorkshopCategorySectionCell?>,
        resource: Resource<WorkshopsInfoResult?>
    ) {
        updateCategorySection(liveData)
    }

    private fun onUserChanged(
        liveData: MediatorLiveData<WorkshopCategorySectionCell?>,
        resource: Resource<User?>
    ) {
        updateCategorySection(liveData)
    }

    private fun onPurchasedWorkshopsChanged(
        liveData: MediatorLiveData<WorkshopCategorySectionCell?>,
        resource: Resource<List<PurchasedWorkshopEvent>?>
    ) {
        updateCategorySection(liveData)
    }

    private fun updateCategorySection(liveData: MediatorLiveData<WorkshopCategorySectionCell?>) {
        // Returns early and keeps the previous value when the category id, the workshop info or
        // the user is missing. Purchases may be missing; in that case no row is flagged as
        // purchased.
        selectedWorkshopCategoryId?.let { selectedWorkshopCategoryId ->
            val workshopsInfo: WorkshopsInfoResult =
                LiveDataUtils.resourceData(getWorkshopInfoResult()) ?: return
            val currentUser: User = LiveDataUtils.resourceData(getUserResult()) ?: return
            val purchasedWorkshops: List<PurchasedWorkshopEvent>? =
                LiveDataUtils.resourceData(getPurchasedWorkshopsResult())
            val workshops = workshopsInfo.workshops
            val workshopWorkshopEvents = workshopsInfo.workshopEvents
            val currentUserId = currentUser.id

            val selectedCategoryWorkshops = workshops
                .filter {
                    it.categories.any { it.categoryId == selectedWorkshopCategoryId }
                }

            // No section is shown when no workshop belongs to the selected category
            val selectedCategory = if (selectedCategoryWorkshops.isNotEmpty()) {
                // The title and position of the section come from the category entry of the first
                // matching workshop. Later workshops' entries for the same category are not
                // consulted.
                selectedCategoryWorkshops.map {
                    it.categories.find { it.categoryId == selectedWorkshopCategoryId }
                }.firstOrNull()
            } else {
                null
            }

            // The value becomes null, which maps to no rows, when no workshop belongs to the
            // selected category.
            liveData.value = if (selectedCategory != null) {
                WorkshopCategorySectionCell(
                    id = selectedWorkshopCategoryId,
                    title = selectedCategory.title,
                    position = selectedCategory.position,
                    workshopCategories = selectedCategoryWorkshops.mapNotNull { workshop ->
                        val events: List<WorkshopEvent> =
                            workshopWorkshopEvents[workshop.id] ?: emptyList()
                        // A workshop with no event returned here produces no row, because
                        // mapNotNull drops it. The events list above serves only to count timed
                        // events.
                        val workshopEvent = workshopWorkshopEvents.getWorkshopEventByWorkshopId(workshop.id)
                        // A purchase is matched by event id, not by workshop id. Only the first
                        // matching purchase decides the two purchase flags, and those flags are
                        // mutually exclusive: the buyer's id is either the current user's or not.
                        val purchasedWorkshopEvent = purchasedWorkshops?.find { purchasedWorkshopEvent ->
                            workshopEvent?.id == purchasedWorkshopEvent.workshopEventId
                        }
                        workshopEvent?.let { workshopEvent1 ->
                            WorkshopCategoryCell(
                                workshopId = workshop.id,
                                workshopEventId = workshopEvent1.id,
                                categoryId = selectedWorkshopCategoryId,
                                workshopPosition = workshop.categories.find {
                                    // When the workshop's own entry has no position, the section
                                    // category's position is used instead.
                                    it.categoryId == selectedWorkshopCategoryId
                                }?.workshopPosition ?: selectedCategory.workshopPosition,
                                title = workshop.title,
                                hasTime = workshopEvent1.startTime != null,
                                isReminderSet = workshopEvent1.startTime == null,
                                previewText = workshop.previewText ?: "",
                                dateTime = workshopEvent1.startTime,
                                endTime = workshopEvent1.endTime,
                                multipleEventsText = if (events.filter { it.startTime != null }
                                        .size > 1) {
                                    // The text is shown only when more than one of the workshop's
                                    // events has a start time. For example, three events with two
                                    // timed gives the text, while three events with one timed
                                    // gives null.
                                    ServiceLocator.appContext()
                                        .getString(R.string.workshops_group_info_multiple_events_text)
                                } else {
                                    null
                                },
                                isPurchasedByMe = purchasedWorkshopEvent != null && purchasedWorkshopEvent.userId == currentUserId,
                                isPurchasedByOther = purchasedWorkshopEvent != null && purchasedWorkshopEvent.userId != currentUserId,
                            )
                        }
                    }.sortedWith { o1, o2 ->
                        when {
                            // The final order puts timed rows before untimed ones. Within each
                            // group it puts rows not bought by others first, then rows bought by
                            // the current user, then sorts by workshopPosition. For example,
                            // positions 2, null and 1 sort as 1, 2, null, because null counts as
                            // Int.MAX_VALUE.
                            o1.hasTime == o2.hasTime -> {
                                // Workshops not purchased by someone else come first
                                when {
                                    !o1.isPurchasedByOther && o2.isPurchasedByOther -> -1
                                    !o2.isPurchasedByOther && o1.isPurchasedByOther -> 1
                                    else -> {
                                        // Workshops purchased by the current user come first
                                        when {
                                            o1.isPurchasedByMe && o2.isPurchasedByMe.not() -> -1
                                            o2.isPurchasedByMe && o1.isPurchasedByMe.not() -> 1
                                            else -> {
                                                when {
                                                    // Compare by workshopPosition first
                                                    o1.workshopPosition != o2.workshopPosition -> {
                                                        (o1.workshopPosition ?: Int.MAX_VALUE).compareTo(
                                                            o2.workshopPosition ?: Int.MAX_VALUE
                                                        )
                                                    }

                                                    else -> {
                                                        // Equal positions fall back to comparing the rows'
                                                        // id, so the order stays stable across rebuilds.
                                                        o1.id.compareTo(o2.id)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // If o2 has a time, it comes first
                            o2.hasTime -> 1
                            // If o1 has a time, it comes first
                            o1.hasTime -> -1
                            else -> 0
                        }
                    },
                    showItemSeparator = false
                )
            } else {
                null
            }
        }
    }

    @JvmName("sectionCells")
    private fun WorkshopCategorySectionCell?.toCells() = this?.let {
        mutableListOf<Any>().apply {
            // add title
            add(
                WorkshopTitleCell(
                    it.title,
                    position = Gravity.CENTER or Gravity.CENTER_HORIZONTAL
                )
            )
            // The title row always comes first, followed by the workshop rows already sorted by
            // updateCategorySection.
            addAll(it.workshopCategories)
        }
    } ?: emptyList()

    companion object {
        /** The rows of a category section: its centred title, then its workshops (none without a section). */
        @JvmStatic
        fun toCells(cell: WorkshopCategorySectionCell?): List<Any> = cell?.let {
            mutableListOf<Any>().apply {
                add(WorkshopTitleCell(it.title, Gravity.CENTER or Gravity.CENTER_HORIZONTAL))
                addAll(it.workshopCategories)
            }
        } ?: emptyList()
    }
}
