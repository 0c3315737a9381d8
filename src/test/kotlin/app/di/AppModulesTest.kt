/*
 * Checks that the running application's Koin resolves the pairing-flag use cases and that they
 * share storage: it adds a preference store and a session store, then sets the flag for one user
 * and reads it back.
 */
package app.di

import android.content.Context
import app.core.AppPreferences
import app.prefs.PreferenceStore
import app.prefs.SessionStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pairing.GetHasShownPairingOnceUseCase
import pairing.SetHasShownPairingOnceUseCase

/**
 * The application (MainApplication, through AppContext and AppInitializer) starts Koin with the app's
 * own modules (app.di.appModules). Given the stores they take, a flag set through one of their
 * definitions is read back through its pair, from the same prefs.
 */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    @Test
    fun theAppStartsKoinWithItsModulesAndTheirDefinitionsShareTheStore() {
        // A fresh shared-preferences file named for this test.
        val prefs = PreferenceStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("app_modules_test", Context.MODE_PRIVATE), true
        )
        // GlobalContext.get() fails unless the application has already started Koin.
        val koin = GlobalContext.get()
        // Adds these two stores to the running Koin so the use cases resolve with them.
        loadKoinModules(module {
            single { prefs }
            single<SessionStore> { AppPreferences(prefs) }
        })

        runBlocking {
            assertFalse(koin.get<GetHasShownPairingOnceUseCase>().invoke(7L).data as Boolean)
            koin.get<SetHasShownPairingOnceUseCase>().invoke(Pair(7L, true))
            assertEquals(true, koin.get<GetHasShownPairingOnceUseCase>().invoke(7L).data)
            // Another user id stays false, so the flag is stored per user.
            assertEquals(false, koin.get<GetHasShownPairingOnceUseCase>().invoke(8L).data)
        }
    }
}
