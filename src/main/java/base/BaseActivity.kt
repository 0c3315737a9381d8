/*
 * Base activity that applies the saved locale, sets window defaults before super.onCreate,
 * inflates an optional binding layout and then calls setupViews. A back press goes to the primary
 * nav host first, then to the fragment back stack, and otherwise closes the activity. On resume it
 * sends one app-open event and the device info whenever the application has set wasInForeground.
 */
package base

import android.content.Context
import android.os.Bundle
import app.network.api.DeviceInfoService
import app.organisation.applyDefaults
import app.organisation.hideKeyboard
import app.organisation.inflate
import app.organisation.setStatusBarColor
import app.ui.host.ComparisonHost
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.garvovel.core.utils.analytics.Analytics
import locale.LocaleHelper

abstract class BaseActivity : ComparisonHost() {
    lateinit var mBinding: ViewDataBinding

    /**
     * Final so that every subclass gets the locale step; a null context skips it.
     */
    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let {
            LocaleHelper.applyLocale(it, false)
        }
    }

    override fun onBackPressed() {
        // A nav host's screens (in its own fragment manager) go back to the one before first
        val navController = (supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.navController
        // popBackStack is tried only when an earlier entry exists, so the nav host's start screen
        // falls through to the fragment stack below.
        if (navController?.previousBackStackEntry != null && navController.popBackStack()) return
        // Pops the fragment back stack while it holds more than one entry, otherwise closes the Activity
        if (supportFragmentManager.backStackEntryCount > 1) {
            hideKeyboard()
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }

    }

    open val layoutId: Int? = null

    open fun setupViews() {
        // empty base method here
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(2131100498)
        applyDefaults()
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        // With layoutId left null nothing is inflated and mBinding stays uninitialized, so reading
        // it throws; setupViews runs after inflation so that it can use the binding.
        layoutId?.let { mBinding = inflate(it) }
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        val mainApplication = (application as MainApplication)

        // Runs only while wasInForeground is non-null and clears it at the end, so later resumes
        // send nothing until it is set again.
        mainApplication.wasInForeground?.also {

            if (intent.data != null) {
                // Tracks the opened link without its query part
                val data = intent.data
                var deepLink = data.toString()
                try {
                    // Keeps the text before the first '?'; a link with no '?' is kept whole.
                    deepLink = data.toString().split("?").toTypedArray().first()
                } catch (e: Exception) {
                }
                Analytics.trackOpenAppEvent(deepLink)
            } else {
                Analytics.trackOpenAppEvent()
            }

            DeviceInfoService.sendDeviceInfo()
            (application as MainApplication).wasInForeground = null
        }
    }
}
