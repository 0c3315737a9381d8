/*
 * Resolves one Koin dependency, picked by an integer index, and returns it as Any, so a caller
 * must cast it to the type that matches the index it passed. If the owner is a ScopeViewModel, the
 * lookup uses that view model's own scope; any other owner uses the root scope. Indices 0–28 are
 * fixed, in order: WelteRio use cases, then EvvoTo fetchers and session loaders, then adapters3
 * types, then workshop use cases. Any other index falls through to BookWorkshopEventUseCase.
 */
package app.viewmodel.jobs

import app.adapters3.BooleanAdapter
import app.adapters3.ChannelMessageAdapter
import app.adapters3.ConfigAdapter
import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedFileAdapter
import app.adapters3.PairedNoteAdapter
import app.adapters3.PairedPlanAdapter
import app.adapters3.PairedRecordAdapter
import app.adapters3.PairedTaskAdapter
import app.adapters3.SuspendCondition
import app.adapters3.UnpairUserAdapter
import app.adapters3.UserDataAdapter
import app.evvoto.EvvoToFetcher
import app.evvoto.EvvoToFlagFetcher
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.SessionLoader
import app.evvoto.SessionFilteredLoaderEnabled
import app.evvoto.SessionFilteredLoaderDisabled
import app.welterio.AddWelteRioUseCase
import app.welterio.UpdateWelteRioUseCase
import app.welterio.FetchWelteRioUseCase
import app.welterio.RemoveWelteRioUseCase
import app.workshops.BookWorkshopEventUseCase
import app.workshops.FetchPurchasedWorkshopByEventIdUseCase
import app.workshops.FetchPurchasedWorkshopsUseCase
import app.workshops.FetchWorkshopByIdUseCase
import app.workshops.FetchWorkshopEventByWorkshopIdUseCase
import app.workshops.FetchWorkshopsWithEventsUseCase
import app.workshops.FetchWorkshopBookingsUseCase
import app.workshops.FetchWorkshopEventsUseCase
import org.koin.androidx.scope.ScopeViewModel
import org.koin.core.component.KoinComponent

/**
 * index is only read when invoke runs, so one instance resolves the same type on every call.
 */
class KoinDependencyResolver2(
    private val scopeOwner: KoinComponent,
    private val index: Int,
) {
    operator fun invoke(): Any {
        // Only ScopeViewModel owners supply their own scope. Every other KoinComponent resolves
        // from the root scope, where definitions registered only in a view-model scope are not
        // available.
        val scope = when (scopeOwner) {
            is ScopeViewModel -> scopeOwner.scope
            else -> scopeOwner.getKoin().scopeRegistry.rootScope
        }
        // Example: 7 returns a SessionLoader, while 29, 100 and -1 all land in else and return a
        // BookWorkshopEventUseCase, so an out-of-range index does not fail here.
        return when (index) {
            0 -> scope.get<FetchWelteRioUseCase>()
            1 -> scope.get<AddWelteRioUseCase>()
            2 -> scope.get<RemoveWelteRioUseCase>()
            3 -> scope.get<UpdateWelteRioUseCase>()
            4 -> scope.get<EvvoToFlagFetcher>()
            5 -> scope.get<EvvoToFetcher>()
            6 -> scope.get<EvvoToByIdFetcher>()
            7 -> scope.get<SessionLoader>()
            // Indices 8 and 9 select the enabled and disabled filtered variants of the session
            // loader.
            8 -> scope.get<SessionFilteredLoaderEnabled>()
            9 -> scope.get<SessionFilteredLoaderDisabled>()
            10 -> scope.get<PairedRecordAdapter>()
            11 -> scope.get<ConfigAdapter>()
            12 -> scope.get<ChannelMessageAdapter>()
            13 -> scope.get<BooleanAdapter>()
            14 -> scope.get<UserDataAdapter>()
            15 -> scope.get<SuspendCondition>()
            16 -> scope.get<UnpairUserAdapter>()
            17 -> scope.get<PairedDeviceAdapter>()
            18 -> scope.get<PairedPlanAdapter>()
            19 -> scope.get<PairedTaskAdapter>()
            20 -> scope.get<PairedNoteAdapter>()
            21 -> scope.get<PairedFileAdapter>()
            22 -> scope.get<FetchWorkshopsWithEventsUseCase>()
            23 -> scope.get<FetchWorkshopEventsUseCase>()
            24 -> scope.get<FetchWorkshopEventByWorkshopIdUseCase>()
            25 -> scope.get<FetchWorkshopBookingsUseCase>()
            26 -> scope.get<FetchWorkshopByIdUseCase>()
            27 -> scope.get<FetchPurchasedWorkshopsUseCase>()
            28 -> scope.get<FetchPurchasedWorkshopByEventIdUseCase>()
            else -> scope.get<BookWorkshopEventUseCase>()
        }
    }
}
