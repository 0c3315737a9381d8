/*
 * Holds one replaceable reference to a read-only set; each assignment swaps the whole contents.
 */
package profilecache

/**
 * An in-memory cache of profiles, one singleton in the core Koin module (app.di2.DefinitionFactory2 21,
 * registered by app.explore.coroutines.InitLambda 10): it starts empty.
 */
class ProfileCache {
    var profiles: Set<Any> = emptySet()
}
