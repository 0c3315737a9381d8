/*
 * Supplies a Koin dependency on demand, picking the type by resolverKind and the scope by whether
 * the owner is a ScopeViewModel.
 */
package app.viewmodel.jobs

import org.koin.androidx.scope.ScopeViewModel
import org.koin.core.component.KoinComponent

// Resolves a dependency from the view model's own scope, or from the root scope otherwise
class KoinResolverLambda(
    private val scopeOwner: KoinComponent,
    private val resolverKind: Int,
) : () -> Any {
    /**
     * resolverKind 0 yields RemoveWorkshopEventUseCase; any other value, such as 1 or -1, yields
     * LogoutUseCase.
     */
    override fun invoke(): Any =
        if (resolverKind == 0) {
            if (scopeOwner is ScopeViewModel) {
                scopeOwner.scope.get<RemoveWorkshopEventUseCase>()
            } else {
                // Owners that are not scoped fall back to the root scope, so the definition must
                // be registered there or get throws.
                scopeOwner.getKoin().scopeRegistry.rootScope.get<RemoveWorkshopEventUseCase>()
            }
        } else {
            if (scopeOwner is ScopeViewModel) {
                scopeOwner.scope.get<LogoutUseCase>()
            } else {
                scopeOwner.getKoin().scopeRegistry.rootScope.get<LogoutUseCase>()
            }
        }
}
