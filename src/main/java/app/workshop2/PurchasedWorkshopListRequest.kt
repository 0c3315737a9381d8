package app.workshop2

import app.workshop3.PurchasedWorkshopListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/* Purchased workshops list fetch. */
suspend fun HttpClient.purchasedWorkshopEvents(): PurchasedWorkshopListResponse =
    get("purchased_workshops").body()
