/*
 * Registers a Koin singleton for the given context, built by ContextSingletonFactory: kind 0 as
 * Application, also bound to Context, and any other kind as plain Context.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

class AndroidModule(private val context: Context, private val kind: Int) : (Module) -> Unit {
   override fun invoke(module: Module) {
      when (kind) {
         // application context, also bound as Context
         0 -> module.single<Application>(definition = ContextSingletonFactory(context, 0)) bind Context::class
         else -> module.single<Context>(definition = ContextSingletonFactory(context, 1))
      }
   }
}
