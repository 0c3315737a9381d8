/*
 * Holds fixed fallback values, each an immutable empty list or map, so readers must cope with no
 * entries.
 */
package remoteconfig

/**
 * The defaults of the JSON flags of AppRemoteConfig, used until a fetched value decodes. The
 * shipped lists are not in the tree, so each default is empty.
 */
object RemoteConfigDefaults {
    val exploreMessageOptions: List<String> = emptyList()
    val explorePopularTopics: List<Long> = emptyList()
    val schools: Map<String, String> = emptyMap()
    val productIds: List<String> = emptyList()
}
