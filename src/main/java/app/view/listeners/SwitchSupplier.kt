/*
 * Builds one value from a captured object each time it is invoked, with an integer id choosing the
 * branch. Id 0 yields the InputMethodManager for a View's context. Id 14 wraps a
 * SettingsFragment2's appUpdateManager in an AppUpdateInfoTask. Every other id casts obj to one
 * activity class and returns ClientBuilder.of for it. Callers must pair each id with an obj of the
 * matching type.
 */
package app.view.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.client.ClientBuilder
import app.session.BaseSessionActivity
import app.settings.SettingsFragment2
import app.update.AppUpdateInfoTask
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.names.ProfileNamesActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingWebActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.reset_password.ResetPasswordActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.session.PostSessionActivity
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.session.SessionIntroActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import com.cyletix.lasting.v2.scenes.workshops.WorkshopActivity

/**
 * Shared value supplier; [id] selects which value is built from [obj].
 */
class SwitchSupplier(
    private val id: Int,
    private val obj: Any
) : () -> Any {
    /**
     * Each call repeats the cast and the construction, and this class caches nothing between
     * calls.
     */
    override fun invoke(): Any {
        // A mismatched obj makes the `as` cast throw ClassCastException. For example, id 2 paired
        // with a SplashActivity fails here.
        return when (id) {
            // Needs a View only for its context, and the returned system service is cast to
            // InputMethodManager.
            0 -> {
                val view = obj as View
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            // Ids 1 through 13 and 15 differ only in the activity type that the cast hands to
            // ClientBuilder.of.
            1 -> {
                val activity = obj as BaseSessionActivity
                ClientBuilder.of(activity)
            }
            2 -> {
                val activity = obj as LoginActivity
                ClientBuilder.of(activity)
            }
            3 -> {
                val activity = obj as ProfileNamesActivity
                ClientBuilder.of(activity)
            }
            4 -> {
                val activity = obj as OnboardingWebActivity
                ClientBuilder.of(activity)
            }
            5 -> {
                val activity = obj as OnboardingActivity
                ClientBuilder.of(activity)
            }
            6 -> {
                val activity = obj as PartnerPairingActivity
                ClientBuilder.of(activity)
            }
            7 -> {
                val activity = obj as PlaceholderActivity
                ClientBuilder.of(activity)
            }
            8 -> {
                val activity = obj as PremiumActivity
                ClientBuilder.of(activity)
            }
            9 -> {
                val activity = obj as ResetPasswordActivity
                ClientBuilder.of(activity)
            }
            10 -> {
                val activity = obj as SeriesActivity
                ClientBuilder.of(activity)
            }
            11 -> {
                val activity = obj as PostSessionActivity
                ClientBuilder.of(activity)
            }
            12 -> {
                val activity = obj as SessionAutoPlayActivity
                ClientBuilder.of(activity)
            }
            13 -> {
                val activity = obj as SessionIntroActivity
                ClientBuilder.of(activity)
            }
            // This is the only branch whose result does not come from ClientBuilder.of, and the
            // local named view holds a fragment.
            14 -> {
                val view = obj as SettingsFragment2
                AppUpdateInfoTask(view.appUpdateManager)
            }
            15 -> {
                val activity = obj as SplashActivity
                ClientBuilder.of(activity)
            }
            else -> {
                val activity = obj as WorkshopActivity
                ClientBuilder.of(activity)
            }
        }
    }
}
