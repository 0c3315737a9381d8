package app.di

import app.di.definitions.MixedDefinitions3
import app.di.definitions.RepositoryDefinitions2
import app.di.definitions.ServiceDefinitions2
import org.koin.core.module.Module

/**
 * The app's own Koin modules, which AppContext hands to AppInitializer: Koin loads them first,
 * then the built-in Android and core modules (DispatchLambda, `$this$startKoin`).
 */
val appModules: List<Module> = listOf(ServiceDefinitions2, MixedDefinitions3, RepositoryDefinitions2)
