package registry

/**
 * The value type of the one-entry class maps that StringResources.singletonClassMap builds.
 */
interface TypeEntry
