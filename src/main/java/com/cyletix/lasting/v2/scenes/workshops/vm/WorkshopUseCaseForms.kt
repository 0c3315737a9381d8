package com.cyletix.lasting.v2.scenes.workshops.vm

import app.resource.Resource
import app.workshop.events.FetchPurchasedWorkshopByEventIdUseCase
import app.workshop.events.FetchWorkshopEventByEventIdUseCase
import app.workshop.events.FetchWorkshopEventByWorkshopIdUseCase
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.WorkshopEvent

// The one-id forms the workshop view models call: the use cases take (id, whether cached data may
// be used); these screens reload on every resume, so they ask for fresh data.

suspend operator fun FetchWorkshopEventByEventIdUseCase.invoke(eventId: Long): Resource<WorkshopEvent> =
    invoke(Pair(eventId, false))

suspend operator fun FetchWorkshopEventByWorkshopIdUseCase.invoke(workshopId: Long): Resource<WorkshopEvent> =
    invoke(Pair(workshopId, false))

suspend operator fun FetchPurchasedWorkshopByEventIdUseCase.invoke(eventId: Long): Resource<PurchasedWorkshopEvent> =
    invoke(Pair(eventId, false))

