/*
 * Small accessors over the splash fragment and its router, giving callers the activity, context,
 * view model and router without reaching into the fragment's members.
 */
package app.message.ui

import android.app.Activity
import android.content.Context
import app.navigation.ProfileModule
import app.splash.SplashBaseFragment
import app.ui.host.ComparisonHost
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel

// The splash's parts as ViewUpdateRunnable's splash routing (kind 4) reads them.

/** The activity the splash shows in (null once detached); its intent is the launch intent. */
internal fun SplashBaseFragment.currentActivity(): Activity? = activity

/** The activity the link lookup's callbacks are tied to. */
internal fun SplashBaseFragment.lifecycleOwner(): Activity = requireActivity()

/**
 * Returns the fragment's own view model, the same instance the fragment holds.
 */
internal fun SplashBaseFragment.splashViewModel(): SplashViewModel = viewModel

/**
 * Throws when the fragment is not attached, whereas currentActivity returns null in that case.
 */
internal fun SplashBaseFragment.appContext(): Context = requireContext()

/** The splash activity's router (SplashActivity's ProfileModule). */
internal fun SplashBaseFragment.profileModule(): ProfileModule =
    (requireActivity() as ComparisonHost).getRouter() as ProfileModule

/** On to the app: home when signed in, else the landing screen (ProfileModule.showNext). */
internal fun ProfileModule.continueWithUser() = showNext()

/** On to the login flow's landing screen. */
internal fun ProfileModule.continueWithoutUser() = showLandingScreen()
