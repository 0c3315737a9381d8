/*
 * Adds partner-aware prefetching to the splash view model. Once user data arrives,
 * handlePostUserData always starts the general prefetch. For a paired user it also starts the
 * paired-data prefetch. Each prefetch is its own coroutine in viewModelScope, so they run
 * concurrently, neither waits for the other, and both are cancelled when the view model is
 * cleared. The partner, notes, session comparison and activities fetchers are kept as public
 * properties, while the remaining dependencies pass straight to the parent.
 */
package com.cyletix.lasting.v2.scenes.splash.vm

import app.auth.usecase.IsUserLoggedInUseCase
import app.logging.Logger
import app.logging.LogTagFactory
import app.splash.startup.partnerSplashLaunch
import app.splash.startup.partnerSplashPrefetch
import androidx.lifecycle.viewModelScope
import com.garvovel.core.domain.model.User
import app.adapters3.BooleanAdapter
import app.bridge.FetchPartnerWelteRioUseCase as FetchPartnerUserSeriesUseCase
import app.bridge.FetchWelteRioUseCase as FetchUserSeriesUseCase
import notes.FetchNotesUseCase
import app.evvoto.EvvoToFetcher
import app.activity.usecase.FetchActivitiesUseCase
import app.auth.usecase.LogoutUseCase
import kotlinx.coroutines.launch

abstract class CommonPartnerSplashViewModel(
    isUserLoggedInUseCase: IsUserLoggedInUseCase,
    fetchWelteRioUseCase: FetchUserSeriesUseCase,
    val fetchPartnerWelteRioUseCase: FetchPartnerUserSeriesUseCase,
    fetchUserUseCase: BooleanAdapter,
    val fetchNotesUseCase: FetchNotesUseCase,
    val fetchSessionComparisonIdsUseCase: EvvoToFetcher,
    val fetchActivitiesUseCase: FetchActivitiesUseCase,
    logoutUseCase: LogoutUseCase
) : CommonSplashViewModel(
    isUserLoggedInUseCase,
    fetchWelteRioUseCase,
    fetchUserUseCase,
    logoutUseCase
) {

    private fun preFetchUserData() {
        // The tag is set on the shared logger instance before logging, so the following message
        // carries this class's tag.
        Logger.instance.tag(LogTagFactory.tagOf(this))
        Logger.instance.log("Pre-Fetching user data")
        viewModelScope.launch {
            partnerSplashLaunch()
        }
    }

    /**
     * Open, so subclasses can replace or extend the paired-data prefetch.
     */
    open fun preFetchUserPairedData() {
        viewModelScope.launch {
            partnerSplashPrefetch()
        }
    }

    override fun handlePostUserData(user: User) {
        preFetchUserData()
        // An unpaired user gets only the general prefetch.
        if (user.isPaired) {
            preFetchUserPairedData()
        }
    }
}
