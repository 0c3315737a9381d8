package com.garvovel.core.utils.analytics

/**
 * Keys in anotherMap override the same keys in the receiver. A new map is returned and neither
 * input is modified.
 */
fun Map<EventProperty, Any>.mergePropertiesMap(anotherMap: Map<EventProperty, Any>): Map<EventProperty, Any> {
    return toMutableMap().apply {
        for (item in anotherMap.iterator()) put(item.key, item.value)
    }
}
