/*
 * Holds the most recent activity set in memory.
 */
package localcache

import com.garvovel.core.domain.model.Activity

/**
 * The partner activity feed kept in memory between fetches (ActivityRepository reads it when asked
 * to use the cache, and replaces it after every fetch or read mark).
 */
class ActivityCache {
    /**
     * Volatile, so a set assigned on one thread is visible to readers on others; the set is
     * replaced as a whole rather than modified.
     */
    @Volatile
    var activities: Set<Activity> = emptySet()
}
