/*
 * Maps an integer index to one dependency resolved through Koin and returns it untyped. Each
 * resolver holds a component and a fixed index. Calling it picks a scope from that component and
 * does a single get for the type tied to the index, so the index alone decides which type comes
 * back.
 */
package app.viewmodel.jobs

import device.UpdateDeviceUseCase
import domain.Dependency0
import interactors.Dependency2
import interactors.Dependency3
import interactors.Dependency4
import interactors.Dependency5
import interactors.Dependency6
import interactors.Dependency7
import org.koin.androidx.scope.ScopeViewModel
import org.koin.core.component.KoinComponent
import quiz.Dependency8
import quiz.Dependency9
import quiz.Dependency11
import quiz.Dependency12
import quiz.FetchSessionQuizAnswersUseCase
import reminders.FetchRemindersUseCase
import series.Dependency16
import series.FetchSeriesByIdUseCase
import series.FetchSeriesUseCase
import services.Dependency1
import sessions.Dependency20
import sessions.FetchAllSessionsUseCase
import sessions.FetchNextSessionUseCase
import sessions.FetchSessionByIdUseCase
import topics.Dependency28
import topics.FetchTopicsUseCase
import usecases.Dependency21
import usecases.Dependency22
import usecases.Dependency23
import usecases.Dependency24
import usecases.Dependency25
import welterio.FetchWelteRioUseCase

/**
 * As a () -> Any?, a resolver can be passed wherever a no-argument factory is expected. Every call
 * resolves again, so whether the same instance comes back depends on how the type is defined in
 * Koin.
 */
class KoinDependencyResolver(val viewModel: KoinComponent, val index: Int) : () -> Any? {
    /**
     * Every index outside 0 to 28, negative ones included, falls to the else branch and resolves
     * FetchWelteRioUseCase.
     */
    override fun invoke(): Any? {
        // A scoped view model resolves from its own scope, anything else from the root scope.
        return with(
            if (viewModel is ScopeViewModel) {
                // Resolving in the view model's own scope lets definitions declared for that scope
                // be found.
                viewModel.scope
            } else {
                // Components that are not scoped view models go through the global registry's root
                // scope.
                viewModel.getKoin().scopeRegistry.rootScope
            }
        ) {
            // For example, index 10 yields FetchSessionQuizAnswersUseCase and 27 yields
            // FetchTopicsUseCase. Renumbering a branch changes what every holder of that index
            // receives. A type with no definition in the chosen scope makes get throw instead of
            // returning null, even though the return type is nullable.
            when (index) {
                0 -> get<Dependency0>()
                1 -> get<Dependency1>()
                2 -> get<Dependency2>()
                3 -> get<Dependency3>()
                4 -> get<Dependency4>()
                5 -> get<Dependency5>()
                6 -> get<Dependency6>()
                7 -> get<Dependency7>()
                8 -> get<Dependency8>()
                9 -> get<Dependency9>()
                10 -> get<FetchSessionQuizAnswersUseCase>()
                11 -> get<Dependency11>()
                12 -> get<Dependency12>()
                13 -> get<FetchRemindersUseCase>()
                14 -> get<FetchSeriesUseCase>()
                15 -> get<FetchSeriesByIdUseCase>()
                16 -> get<Dependency16>()
                17 -> get<FetchAllSessionsUseCase>()
                18 -> get<FetchSessionByIdUseCase>()
                19 -> get<FetchNextSessionUseCase>()
                20 -> get<Dependency20>()
                21 -> get<Dependency21>()
                22 -> get<Dependency22>()
                23 -> get<Dependency23>()
                24 -> get<Dependency24>()
                25 -> get<Dependency25>()
                26 -> get<UpdateDeviceUseCase>()
                27 -> get<FetchTopicsUseCase>()
                28 -> get<Dependency28>()
                else -> get<FetchWelteRioUseCase>()
            }
        }
    }
}
