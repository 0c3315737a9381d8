/*
 * Holds a replaceable set of deep links. The read-only Set is swapped by reassigning the property,
 * not changed in place.
 */
package deeplinkcache

/**
 * An in-memory cache of deep links, one singleton in the core Koin module (app.di2.DefinitionFactory2 27,
 * registered by app.explore.coroutines.InitLambda 10): it starts empty.
 */
class DeepLinkCache {
    var links: Set<Any> = emptySet()
}
