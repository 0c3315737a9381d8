/*
 * Registers Koin factories for preference readers and writers, activity and workshop use cases,
 * and a set of adapters. Each group is tied to the dependency type it needs. Preference classes
 * receive an explicitly typed SessionStore, the adapters a UserRepository, and the pairing reader
 * and writer a PreferenceStore imported as ConfigStore. Whether a reader and its writer see the
 * same store depends on how that store type is itself bound. Every lookup yields a new wrapper, so
 * values persist only in the store behind it.
 */
package app.di.definitions

import app.activity.usecase.FetchActivitiesUseCase
import app.activity.usecase.GetActivityTimestampUseCase
import app.activity.usecase.MarkActivityAsReadUseCase
import app.activity.usecase.SaveActivityTimestampUseCase
import app.adapters3.ChannelMessageAdapter
import app.adapters3.ConfigAdapter
import app.adapters3.PairedFileAdapter
import app.adapters3.PairedJobAdapter
import app.adapters3.PairedNoteAdapter
import app.adapters3.PairedPlanAdapter
import app.adapters3.PairedRecordAdapter
import app.adapters3.PairedResourceAdapter
import app.adapters3.PairedTaskAdapter
import app.auth.usecase.ClearSessionUseCase
import pairing.GetHasShownPairingOnceUseCase as ConfigReader
import pairing.SetHasShownPairingOnceUseCase as ConfigWriter
import app.prefs.PreferenceStore as ConfigStore
import app.flags.BooleanFlagGetter
import app.flags.BooleanFlagSetter
import app.prefs.SessionStore
import app.prefs.strings.StringPreferenceReader
import app.prefs.strings.StringPreferenceWriter
import app.prefs.values.IntPreferenceReader
import app.prefs.values.IntPreferenceWriter
import app.retreat.RetreatPopupTimestampQuery as LongPreferenceReader
import app.retreat.SaveRetreatPopupTimestamp as LongPreferenceWriter
import app.referral.GetLastDismissedAppReferralTimestampUseCase
import app.referral.SetLastDismissedAppReferralTimestampUseCase
import login.SessionTimestampGetter as SessionPreferencesReader
import login.SessionTimestampSaver as SessionPreferencesWriter
import app.user.repository.UserRepository
import app.workshop.events.BookWorkshopEventUseCase
import app.workshop.events.AllWorkshopEventsFetchHandler as CancelWorkshopBookingUseCase
import org.koin.dsl.module

/**
 * An explicit type argument such as get<SessionStore>() fixes the lookup key to that type. A
 * binding for exactly SessionStore must therefore be registered, because a binding declared only
 * under a subtype would not match.
 */
val ServiceDefinitions2 = module {
    // SessionPreferencesReader and SessionPreferencesWriter are aliases of
    // login.SessionTimestampGetter and SessionTimestampSaver.
    factory { SessionPreferencesReader(get<SessionStore>()) }
    factory { SessionPreferencesWriter(get<SessionStore>()) }

    // PairedPlanAdapter sits among the preference bindings but takes UserRepository, like the
    // adapters further down. Its placement changes nothing.
    factory { PairedPlanAdapter(get<UserRepository>()) }
    factory { BooleanFlagGetter(get<SessionStore>()) }
    factory { BooleanFlagSetter(get<SessionStore>()) }
    factory { StringPreferenceReader(get<SessionStore>()) }
    factory { StringPreferenceWriter(get<SessionStore>()) }
    // LongPreferenceReader and LongPreferenceWriter are aliases of RetreatPopupTimestampQuery and
    // SaveRetreatPopupTimestamp, both backed by SessionStore.
    factory { LongPreferenceReader(get<SessionStore>()) }
    factory { LongPreferenceWriter(get<SessionStore>()) }
    factory { IntPreferenceReader(get<SessionStore>()) }
    factory { IntPreferenceWriter(get<SessionStore>()) }

    factory { GetLastDismissedAppReferralTimestampUseCase(get<SessionStore>()) }
    factory { SetLastDismissedAppReferralTimestampUseCase(get<SessionStore>()) }

    factory { PairedTaskAdapter(get<UserRepository>()) }
    factory { PairedNoteAdapter(get<UserRepository>()) }
    factory { PairedFileAdapter(get<UserRepository>()) }
    factory { PairedRecordAdapter(get<UserRepository>()) }
    factory { ConfigAdapter(get<UserRepository>()) }
    factory { ChannelMessageAdapter(get<UserRepository>()) }

    // Unlike its neighbours, this argument is inferred from the constructor's parameter type, so
    // it is not pinned to SessionStore or UserRepository here.
    factory { ClearSessionUseCase(get()) }

    // Pairing adapters
    factory { PairedResourceAdapter(get<UserRepository>()) }
    factory { PairedJobAdapter(get<UserRepository>()) }

    // Config reader and writer
    factory { ConfigReader(get<ConfigStore>()) }
    // ConfigReader and ConfigWriter are the pairing Get and Set HasShownPairingOnce use cases.
    // They are backed by PreferenceStore rather than SessionStore.
    factory { ConfigWriter(get<ConfigStore>()) }

    factory { FetchActivitiesUseCase(get()) }
    factory { MarkActivityAsReadUseCase(get()) }

    // The activity timestamp save and get pair resolve their store by inference, so they share a
    // value only if both constructors ask for the same bound type.
    factory { SaveActivityTimestampUseCase(get()) }
    factory { GetActivityTimestampUseCase(get()) }

    factory { BookWorkshopEventUseCase(get()) }
    // CancelWorkshopBookingUseCase is an alias, so the type registered here is
    // AllWorkshopEventsFetchHandler.
    factory { CancelWorkshopBookingUseCase(get()) }
}
