/*
 * Each set is swapped whole by assignment; the class holds no logic beyond its three fields.
 */
package statecache

/**
 * An in-memory cache of state entries, one singleton in the core Koin module
 * (app.di2.DefinitionFactory2 18, registered by app.explore.coroutines.InitLambda 10): it starts with
 * its three entry sets empty.
 */
class StateCache {
    var entries: Set<Any> = emptySet()
    var recentEntries: Set<Any> = emptySet()
    var pendingEntries: Set<Any> = emptySet()
}
