/*
 * Serves workshops, their events and purchased events from a local WorkshopCache, and goes to the
 * remote data source when the cache has nothing or a flag asks for fresh data. Each remote read is
 * written back into the cache before it is returned, so later cache-first calls find it.
 * Cancelling an event calls the remote side first, then removes that event from the cached
 * purchased set.
 */
package workshop

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import app.workshop5.WorkshopCache
import app.util.log as logMessage
import app.workshop2.WorkshopRepository as WorkshopRemoteDataSource
import app.logging.LogTagFactory.tagOf

class WorkshopRepository(val cache: WorkshopCache, @JvmField val remoteDataSource: WorkshopRemoteDataSource) {

    suspend fun getWorkshopById(id: Long): Workshop {
        logMessage("getting workshop [$id] by id from local cache", tagOf(cache), 2)
        val workshopFromCache = cache.workshops.find { it.id == id }
        // A cached workshop without fullDetails counts as a miss, so a summary entry from the list
        // call still leads to a remote fetch.
        if (workshopFromCache != null && workshopFromCache.fullDetails) {
            return workshopFromCache
        }
        return remoteDataSource.getWorkshop(id)
            .also { updatedWorkshop ->
                logMessage("updating workshop [${updatedWorkshop.id}] in local cache", tagOf(cache), 2)
                val workshops = cache.workshops.toMutableList()
                // Removing the equal element and then appending it keeps only the fresh instance,
                // because toSet keeps the first of any equal elements.
                if (workshops.contains(updatedWorkshop)) {
                    workshops.remove(updatedWorkshop)
                    workshops.add(updatedWorkshop)
                } else {
                    workshops.add(updatedWorkshop)
                }
                cache.workshops = workshops.toSet()
            }
    }

    suspend fun fetchWorkshopEvents(fromCache: Boolean): Map<Long, List<WorkshopEvent>> {
        if (fromCache) {
            val workshopEvents = cache.workshopEventsMap()
            // An empty map counts as a miss, so an empty cache leads to a full remote fetch.
            if (workshopEvents.isNotEmpty()) {
                return workshopEvents
            }
        }
        // Asks for workshops and events together and refreshes both cache parts, even though only
        // the events are returned.
        return remoteDataSource.getWorkshopsInfo(fetchWorkshopEvents = true)
            .also {
                cache.setWorkshops(it.workshops)
                cache.setWorkshopEvents(it.workshopEvents)
            }
            .workshopEvents
    }

    suspend fun getWorkshopEvents(workshopId: Long, fromCache: Boolean): List<WorkshopEvent> {
        if (fromCache) {
            logMessage("getting workshop events list for [$workshopId] from local cache", tagOf(cache), 2)
            // A workshop whose cached list is empty counts as a miss and is fetched again on each
            // call.
            val cachedWorkshopEvents = cache.eventsById[workshopId]?.toList() ?: emptyList()
            if (cachedWorkshopEvents.isNotEmpty()) {
                return cachedWorkshopEvents
            }
            return remoteDataSource.getWorkshopEvents(workshopId)
                .also { cache.setWorkshopEventsFor(workshopId, it) }
        }
        // With fromCache false the cache is not read, but the result is still written back to it.
        return remoteDataSource.getWorkshopEvents(workshopId)
            .also { workshopEvents ->
                cache.setWorkshopEventsFor(workshopId, workshopEvents)
            }
    }

    suspend fun getWorkshopsInfo(fetchWorkshopEvents: Boolean): WorkshopsInfoResult {
        // Here the flag decides whether to read the cache first; the remote call always passes
        // true either way.
        if (fetchWorkshopEvents) {
            logMessage("getting workshops list from local cache", tagOf(cache), 2)
            val workshops = cache.workshops.toList()
            val workshopEventsMap = cache.workshopEventsMap()
            // Either part alone counts as a hit, so cached workshops with no events return an
            // empty events map.
            if (workshops.isNotEmpty() || workshopEventsMap.isNotEmpty()) {
                return WorkshopsInfoResult(workshops, workshopEventsMap)
            } else {
                return remoteDataSource.getWorkshopsInfo(fetchWorkshopEvents = true)
                    .also {
                        cache.setWorkshops(it.workshops)
                        cache.setWorkshopEvents(it.workshopEvents)
                    }
            }
        }
        return remoteDataSource.getWorkshopsInfo(fetchWorkshopEvents = true)
            .also {
                cache.setWorkshops(it.workshops)
                cache.setWorkshopEvents(it.workshopEvents)
            }
    }

    suspend fun getPurchasedWorkshopEvents(fromCache: Boolean): List<PurchasedWorkshopEvent> {
        // Bypasses the cache and replaces the whole cached set with the remote list.
        if (!fromCache) {
            return remoteDataSource.getPurchasedWorkshopEvents().also {
                logMessage("setting purchased workshop events list to local cache", tagOf(cache), 2)
                cache.purchasedWorkshopEvents = it.toSet()
            }
        }
        logMessage("getting purchased workshop events list from local cache", tagOf(cache), 2)
        val cachedList = cache.purchasedWorkshopEvents.toList()
        if (cachedList.isNotEmpty()) {
            return cachedList
        }
        return remoteDataSource.getPurchasedWorkshopEvents().also {
            logMessage("setting purchased workshop events list to local cache", tagOf(cache), 2)
            cache.purchasedWorkshopEvents = it.toSet()
        }
    }

    suspend fun removePurchasedWorkshopEvent(eventId: Long): Boolean {
        // The cache is pruned whatever Boolean cancelEvent returns; if the call throws, the cache
        // stays unchanged.
        return remoteDataSource.cancelEvent(eventId)
            .also {
                logMessage("removing purchased workshop event [$eventId] from local cache", tagOf(cache), 2)
                val eventsToRemove = ArrayList<PurchasedWorkshopEvent>()
                val newEvents = HashSet(cache.purchasedWorkshopEvents)
                // Collects every entry with a matching id; with cached ids 5 and 7 and eventId 5,
                // only 7 is left.
                newEvents.filter { it.id == eventId }.map { eventsToRemove.add(it) }
                newEvents.removeAll(eventsToRemove)
                cache.purchasedWorkshopEvents = newEvents.toSet()
            }
    }
}
