package settingscache

/**
 * A singleton of the core Koin module (app.di2.DefinitionFactory2 24, registered by
 * app.explore.coroutines.InitLambda 10), built with no state; nothing in the app reads from it.
 */
class SettingsCache
