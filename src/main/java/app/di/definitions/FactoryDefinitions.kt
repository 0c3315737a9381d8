/*
 * Builds one dependency per call, picked by the integer fixed at construction, so a single class
 * can serve as many separate definition bodies. Each instance is a (Scope, ParametersHolder) ->
 * Any function. When invoked, it resolves the constructor arguments from the given Scope and
 * returns the new object. Nothing inside checks the index against a type, so whoever creates the
 * instance must pair each index with the type it is registered under.
 */
package app.di.definitions

import app.adapters3.PairedDeviceAdapter
import app.adapters3.UnpairUserAdapter
import config.ConfigFlagWriter
import config.ConfigReader
import config.ConfigResetter
import config.ConfigWriter
import firebase.GetFirebaseTokenUseCase
import prefs.BooleanStoreReader
import flags.BooleanStoreWriter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.ResetPreferencesUseCase
import app.prefs.SessionStore
import app.premium.DcDeeplinkTimestampGetter
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import app.premium.PremiumPreferenceGetter
import app.premium.PremiumPreferenceResetter
import app.premium.PremiumPreferenceSetter
import rating.GetHasCompletedAppRatingUseCase
import rating.GetLastDismissedRatingCardTimestampUseCase
import rating.GetLastShownRatingCardTimestampUseCase
import rating.SetHasCompletedAppRatingUseCase
import rating.SetLastDismissedRatingCardTimestampUseCase
import rating.SetLastShownRatingCardTimestampUseCase
import reminderprefs.ReminderPreferenceReader
import reminderprefs.ReminderPreferenceWriter
import settings.SettingsReader
import settings.SettingsWriter
import token.TokenReader
import token.TokenWriter
import workshoptimer.GetWorkshopTimerClosedTimestampUseCase
import workshoptimer.SetWorkshopTimerClosedTimestampUseCase

/**
 * Koin factory bodies; [index] selects which instance is built.
 */
class FactoryDefinitions(val index: Int) :
  (Scope, ParametersHolder) -> Any {
  /**
   * Each call runs a constructor, so it always returns a new object. Each p1.get() is resolved
   * against the scope at call time, and Koin throws if no definition matches the requested type.
   * The declared result is Any, so the type is known only through the registration.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) =
    when (index) {
      // Here SessionStore is named explicitly. The other branches let Kotlin infer the type to
      // request from the constructor parameter; for example, the declared type of ConfigReader's
      // store parameter decides what index 1 asks Koin for.
      0 -> ResetPreferencesUseCase(store = p1.get<SessionStore>())
      1 -> ConfigReader(store = p1.get())
      2 -> ConfigWriter(store = p1.get())
      3 -> GetFirebaseTokenUseCase(store = p1.get())
      4 -> TokenReader(store = p1.get())
      5 -> TokenWriter(store = p1.get())
      6 -> PremiumFlagGetter(sessionStore = p1.get())
      7 -> PremiumFlagSetter(sessionStore = p1.get())
      8 -> DcDeeplinkTimestampGetter(sessionStore = p1.get())
      9 -> PremiumPreferenceSetter(sessionStore = p1.get())
      // Indexes 10 and 21 both request a user repository by type. Whether they get the same object
      // depends on how Koin binds that type.
      10 -> UnpairUserAdapter(userRepository = p1.get())
      11 -> GetLastShownRatingCardTimestampUseCase(p1.get())
      12 -> SetLastShownRatingCardTimestampUseCase(p1.get())
      13 -> GetLastDismissedRatingCardTimestampUseCase(p1.get())
      14 -> SetLastDismissedRatingCardTimestampUseCase(p1.get())
      15 -> GetHasCompletedAppRatingUseCase(p1.get())
      16 -> SetHasCompletedAppRatingUseCase(p1.get())
      17 -> BooleanStoreReader(p1.get())
      18 -> BooleanStoreWriter(p1.get())
      19 -> GetWorkshopTimerClosedTimestampUseCase(p1.get())
      20 -> SetWorkshopTimerClosedTimestampUseCase(p1.get())
      21 -> PairedDeviceAdapter(userRepository = p1.get())
      22 -> ReminderPreferenceReader(p1.get())
      23 -> ReminderPreferenceWriter(p1.get())
      24 -> ConfigResetter(p1.get())
      25 -> ConfigFlagWriter(p1.get())
      26 -> SettingsReader(p1.get())
      27 -> SettingsWriter(p1.get())
      // This is the last explicit index. Index 29, any larger value and any negative value fall
      // through to the else branch and build PremiumPreferenceResetter, so a wrong index returns
      // the wrong type and raises no error.
      28 -> PremiumPreferenceGetter(sessionStore = p1.get())
      else -> PremiumPreferenceResetter(sessionStore = p1.get())
    }
}
