/*
 * Resolves one dependency from the Koin container of the given component each time it is invoked,
 * picking the type from a fixed index. Because it is a zero-argument function, it can be handed to
 * anything that expects a provider, such as a lazy property. Several indices resolve the same
 * type, and any index outside zero to seventeen falls back to the no-destination flow.
 */
package app.startup2

import android.content.ComponentCallbacks
import app.navigation.AppRouter
import app.navigation.EmptyProfileFlow
import app.navigation.HomeFlow
import app.navigation.NoDestinationFlow
import app.navigation.OnboardingModule
import app.navigation.OnboardingPagerFlow
import app.navigation.OnboardingSetFlow
import app.navigation.PartnerRouter
import app.navigation.ProfileModule
import app.navigation.ProfileNamesRouter
import app.navigation.ReferralModule
import app.navigation.ResetPasswordRouter
import app.navigation.SeriesModule
import app.navigation.SplashModule
import app.prefs.SessionStore
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin

/**
 * The index is fixed at construction and chooses the type on every call; the qualifier is passed
 * through unchanged to each lookup.
 */
class LazyServiceResolver(
    val callbacks: ComponentCallbacks,
    val qualifier: (() -> Any?)?,
    val index: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // The container is looked up on every call, so each invocation resolves afresh rather than
        // caching a result.
        val scope = callbacks.getKoin()
        return when (index) {
            0 -> {
                // Indices 0, 1 and 2 all resolve SessionStore.
                scope.get<SessionStore>(qualifier, SessionStore::class, null)
            }
            1 -> {
                scope.get<SessionStore>(qualifier, SessionStore::class, null)
            }
            2 -> {
                scope.get<SessionStore>(qualifier, SessionStore::class, null)
            }
            3 -> {
                // Indices 3 and 15 both resolve ReferralModule.
                scope.get<ReferralModule>(qualifier, ReferralModule::class, null)
            }
            4 -> {
                scope.get<HomeFlow>(qualifier, HomeFlow::class, null)
            }
            5 -> {
                // Indices 5 and 10 both resolve AppRouter.
                scope.get<AppRouter>(qualifier, AppRouter::class, null)
            }
            6 -> {
                scope.get<ProfileNamesRouter>(qualifier, ProfileNamesRouter::class, null)
            }
            7 -> {
                scope.get<OnboardingPagerFlow>(qualifier, OnboardingPagerFlow::class, null)
            }
            8 -> {
                scope.get<OnboardingSetFlow>(qualifier, OnboardingSetFlow::class, null)
            }
            9 -> {
                scope.get<PartnerRouter>(qualifier, PartnerRouter::class, null)
            }
            10 -> {
                scope.get<AppRouter>(qualifier, AppRouter::class, null)
            }
            11 -> {
                scope.get<SplashModule>(qualifier, SplashModule::class, null)
            }
            12 -> {
                scope.get<ResetPasswordRouter>(qualifier, ResetPasswordRouter::class, null)
            }
            13 -> {
                scope.get<OnboardingModule>(qualifier, OnboardingModule::class, null)
            }
            14 -> {
                scope.get<EmptyProfileFlow>(qualifier, EmptyProfileFlow::class, null)
            }
            15 -> {
                scope.get<ReferralModule>(qualifier, ReferralModule::class, null)
            }
            16 -> {
                scope.get<SeriesModule>(qualifier, SeriesModule::class, null)
            }
            17 -> {
                scope.get<ProfileModule>(qualifier, ProfileModule::class, null)
            }
            else -> {
                // Covers every other index, including negative ones, so an unknown index yields a
                // NoDestinationFlow instead of failing here.
                scope.get<NoDestinationFlow>(qualifier, NoDestinationFlow::class, null)
            }
        }
    }
}
