package app.di

import app.di.definitions.MixedDefinitions3
import app.di.definitions.RepositoryDefinitions2
import app.di.definitions.ServiceDefinitions2
import app.config.SceneConfigurator
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's own Koin modules, which AppContext hands to AppInitializer: Koin loads them first,
 * then the built-in Android and core modules (DispatchLambda, `$this$startKoin`).
 */
val appModules: List<Module> = listOf(ServiceDefinitions2, MixedDefinitions3, RepositoryDefinitions2) + sceneModules()

/**
 * The module bodies of app.config.SceneConfigurator: 12-13 the navigators (DefinitionFactory 0-17),
 * 14 and 17 the view models (DefinitionFactory 18-29, ExploreDefinition, DefinitionFactory2 0-12),
 * 15 the legacy Retrofit stack (ExploreDefinition 23-26) that BaseApiService reads.
 */
private fun sceneModules(): List<Module> = listOf(12, 13, 14, 15, 17).map { id -> module { SceneConfigurator(id)(this) } }
