/*
 * Sign-in screen used during onboarding. It adds a secondary button and a forgot-password link to
 * the base login screen, then decides whether a successful sign-in leads to the onboarding web
 * flow or to home.
 */
package app.login

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import bindings.dynamicText
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import app.navigation.HomeFlow
import app.di.ServiceLocator

abstract class OnboardingLoginFragment : LoginBaseFragment() {
    override fun bindViews() {
        // The base wiring runs first; the secondary button then shares the base onClick.
        super.bindViews()
        binding.loginForm.secondaryButton.setOnClickListener(this)
        // The link text is set only while a context is attached; its highlighted part opens the
        // forgot-password screen.
        context?.let {
            binding.forgotText.dynamicText(
                title = getString(R.string.forgot_your_password),
                highlightedText = getString(R.string.reset),
                isLink = true,
                action = { _ ->
                    (router as HomeFlow).showForgotPassword()
                }
            )
        }
    }

    override fun onLoginSuccess(welteRio: WelteRio?, user: User) {
        // Onboarding web is chosen only when the WelteRio exists, holds exactly one completed
        // session and the user has an active subscription. A null list or two sessions fall
        // through to home.
        welteRio?.let { series ->
            if (series.completedSessionWithTimestamps?.size == 1 && user.hasActiveStripeSubscriptions()
            ) {
                // From Android 13, notifications need the POST_NOTIFICATIONS grant, so the
                // reminders are enabled only if it was given; earlier versions enable them
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(ServiceLocator.appContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        viewModel.enableDailyReflectionReminder(user = user)
                        viewModel.enablePartnerNotifications(user = user)
                    }
                } else {
                    viewModel.enableDailyReflectionReminder(user = user)
                    viewModel.enablePartnerNotifications(user = user)
                }

                (router as HomeFlow).showOnboardingWeb()
                // Returning here keeps showHomeScreen from also running.
                return
            }
        }
        (router as HomeFlow).showHomeScreen()
    }

    companion object {
        /** The screen's default flag (read by the shared dispatch lambdas when they start). */
        const val DEFAULT_FLAG2 = 0
    }
}
