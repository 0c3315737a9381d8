package progressremotesource

/**
 * A singleton of the core Koin module (definitions.RemoteDefinitionFactory 5, registered by app.explore.coroutines.InitLambda 17).
 * Nothing in the app resolves it or calls a member of it, so it carries no state of its own.
 */
class ProgressRemoteSource
