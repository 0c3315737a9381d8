/*
 * Restarts the Koin modules so that their instances are built again.
 */
package app.injection

import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/**
 * The app's object graph (its Koin modules). reset() reloads the modules, so the singletons that
 * hold the signed-out user's data are built anew on next use.
 */
class AppGraph(private val modules: List<Module>) {
    fun reset() {
        // Unloading first drops the existing instances, so the reload starts from none.
        unloadKoinModules(modules)
        loadKoinModules(modules)
    }
}
