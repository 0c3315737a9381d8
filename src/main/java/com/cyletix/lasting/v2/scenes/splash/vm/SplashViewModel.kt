/*
 * Concrete splash view model with no behaviour of its own. It passes all eight dependencies
 * straight to CommonPartnerSplashViewModel. That class supplies the post-user prefetching, and
 * CommonSplashViewModel supplies the auth check on creation.
 */
package com.cyletix.lasting.v2.scenes.splash.vm

import app.auth.usecase.IsUserLoggedInUseCase
import app.adapters3.BooleanAdapter
import app.bridge.FetchPartnerWelteRioUseCase as FetchPartnerUserSeriesUseCase
import app.bridge.FetchWelteRioUseCase as FetchUserSeriesUseCase
import notes.FetchNotesUseCase
import app.evvoto.EvvoToFetcher
import app.activity.usecase.FetchActivitiesUseCase
import app.auth.usecase.LogoutUseCase

/**
 * Arguments go through by position in the parent's constructor order. The partner series fetcher
 * sits between the user series fetcher and the user fetcher, so a new dependency must be placed in
 * the matching slot there too.
 */
class SplashViewModel(
    isUserLoggedInUseCase: IsUserLoggedInUseCase,
    fetchWelteRioUseCase: FetchUserSeriesUseCase,
    fetchPartnerWelteRioUseCase: FetchPartnerUserSeriesUseCase,
    fetchUserUseCase: BooleanAdapter,
    fetchNotesUseCase: FetchNotesUseCase,
    fetchSessionComparisonIdsUseCase: EvvoToFetcher,
    fetchActivitiesUseCase: FetchActivitiesUseCase,
    logoutUseCase: LogoutUseCase
) : CommonPartnerSplashViewModel(
    isUserLoggedInUseCase,
    fetchWelteRioUseCase,
    fetchPartnerWelteRioUseCase,
    fetchUserUseCase,
    fetchNotesUseCase,
    fetchSessionComparisonIdsUseCase,
    fetchActivitiesUseCase,
    logoutUseCase
)
