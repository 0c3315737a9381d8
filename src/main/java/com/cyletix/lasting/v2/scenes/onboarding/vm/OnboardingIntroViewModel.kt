/*
 * Intro onboarding view model that adds to the base fetches a current page position and the total
 * page count for the intro pages.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.MutableLiveData
import app.startup2.AppContext
import app.auth.usecase.LogoutUseCase
import app.di.ServiceLocator
import com.cyletix.lasting.R
import app.fetch.FetchSeriesByIdUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.adapters3.FetchUserUseCase
import app.bridge.FetchWelteRioUseCase

class OnboardingIntroViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    logoutUseCase: LogoutUseCase
) : BaseOnboardingViewModel(
    fetchUserUseCase,
    fetchWelteRioUseCase,
    fetchSeriesByIdUseCase,
    fetchNextSessionUseCase,
    logoutUseCase
) {

    var pageIndex: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Read once from the intro_page_size integer resource when the view model is built; as a plain
     * Int it notifies no one if reassigned.
     */
    var pageCount: Int = ServiceLocator.context().resources.getInteger(R.integer.intro_page_size)

}
