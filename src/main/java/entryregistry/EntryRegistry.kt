package entryregistry

/**
 * A singleton of the core Koin module (definitions.DefinitionFactory1 4, registered by app.explore.coroutines.InitLambda 10).
 * Nothing in the app resolves it or calls a member of it, so it carries no state of its own.
 */
class EntryRegistry
