package goalrepository

/**
 * A singleton of the core Koin module (definitions.DefinitionFactory1 18, registered by app.explore.coroutines.InitLambda 16).
 * Nothing in the app resolves it or calls a member of it, so it carries no state of its own.
 */
class GoalRepository
