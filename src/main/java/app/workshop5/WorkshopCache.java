/*
 * Holds workshops and their events in memory as sets, so duplicate entries collapse. Lists coming
 * in are converted to sets, and reads turn the sets back into lists. Each operation writes a debug
 * log line first.
 */
package app.workshop5;

import app.logging.LogTagFactory;
import com.garvovel.core.domain.model.PurchasedWorkshopEvent;
import com.garvovel.core.domain.model.Workshop;
import com.garvovel.core.domain.model.WorkshopEvent;

import app.util.LogKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkshopCache {

    public Set<Workshop> workshops;
    /**
     * Keyed by workshop id. Insertion order of the ids is kept, and that order also sets the order
     * of workshopEventsMap's output.
     */
    public LinkedHashMap<Long, Set<WorkshopEvent>> eventsById;
    public Set<PurchasedWorkshopEvent> purchasedWorkshopEvents;

    /**
     * The result is a fresh map with each id's set copied into a list. Callers can therefore
     * change it without touching the cache.
     */
    public final LinkedHashMap<Long, List<WorkshopEvent>> workshopEventsMap() {
        LogKt.log("getting workshop events map from local cache", LogTagFactory.tagFor(this), 2);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) this.eventsById.entrySet()) {
            linkedHashMap.put(Long.valueOf(((Number) entry.getKey()).longValue()), CollectionsKt.toList((Set) entry.getValue()));
        }
        return linkedHashMap;
    }

    public final void setWorkshopEventsFor(long l, List list) {
        Intrinsics.checkNotNullParameter(list, "workshopEvents");
        String str = LogTagFactory.tagFor(this);
        LogKt.log("setting workshop events list for [" + l + "] to local cache", str, 2);
        // The new set replaces this id's previous events outright. Duplicate events in the list
        // are reduced to their first occurrence.
        this.eventsById.put(Long.valueOf(l), CollectionsKt.toSet((Iterable) list));
    }

    /**
     * Merges entry by entry. An id present in the map has its events replaced, and ids not in the
     * map keep theirs. For example, a cache of {1:[a]} given {2:[b, b]} becomes {1:[a], 2:[b]}.
     */
    public final void setWorkshopEvents(Map map) {
        Intrinsics.checkNotNullParameter(map, "workshopEvents");
        LogKt.log("setting workshop events map to local cache", LogTagFactory.tagFor(this), 2);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            long longValue = ((Number) entry.getKey()).longValue();
            List list = (List) entry.getValue();
            Long lValueOf = Long.valueOf(longValue);
            LinkedHashMap linkedHashMap = this.eventsById;
            linkedHashMap.put(lValueOf, CollectionsKt.toSet((Iterable) list));
        }
    }

    public final void setWorkshops(List list) {
        Intrinsics.checkNotNullParameter(list, "workshops");
        LogKt.log("setting workshop list to local cache", LogTagFactory.tagFor(this), 2);
        // The whole workshop set is replaced, not merged.
        this.workshops = CollectionsKt.toSet((Iterable) list);
    }
}
