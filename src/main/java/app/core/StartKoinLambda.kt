/*
 * Supplies the configuration block for a new Koin application: it binds the given context, then
 * registers the caller's modules followed by two modules whose bodies are InitLambda 9 and 14. It
 * keeps only its two constructor values and runs once for each startKoin call it is passed to.
 */
package app.core

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import app.explore.coroutines.InitLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The `startKoin` body that AppInitializer runs on the new Koin application: declares the Android
 * context (an Application is also bound as Context), then loads the caller's modules. It is case 13
 * of app.session.DispatchLambda, R8's merge of many unrelated lambdas, whose other cases need
 * screens that are not in the build; the core modules that case 13 appends (InitLambda 9 and 14)
 * are loaded here too.
 */
class StartKoinLambda(
    private val appContext: Context,
    private val additionalModules: List<Module>,
) : (KoinApplication) -> Unit {
    override fun invoke(koinApp: KoinApplication) {
        koinApp.androidContext(appContext)
        // The caller's modules first, then the core ones (caches, stores, HTTP clients, repositories),
        // so that with overriding allowed the core definitions win, as in DispatchLambda case 13.
        koinApp.modules(additionalModules + module { InitLambda(9)(this) } + module { InitLambda(14)(this) })
    }
}
