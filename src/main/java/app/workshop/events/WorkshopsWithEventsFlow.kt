package app.workshop.events

import app.resource.Resource
import com.garvovel.core.domain.model.WorkshopsInfoResult

/**
 * The class lists' form of the use case: the workshops with their events (the list, include_events), as the view
 * state the lists collect.
 */
suspend fun FetchWorkshopsWithEventsUseCase.fetchWorkshopsWithEvents(): Resource<WorkshopsInfoResult> = invoke(true)
