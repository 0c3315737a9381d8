/*
 * Base screen for the referral layout: it registers an activity-result launcher, and tells a
 * SessionActivity host that the screen is shown on both attach and resume. Outside a
 * SessionActivity, bindViews turns on refreshing and sets an app bar whose listener uses
 * DEFAULT_MODE, while the content root and secondary text get listeners with modes 1 and 2.
 * Subclasses must supply onReferralReady.
 */
package app.solretor.referral

import android.app.Activity
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import appbar.AppBarState
import app.ui.base.BaseFragment
import callbacks.ActivityResultHandler
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.solretor.vm.SolretorAppReferralViewModel
import com.garvovel.core.utils.analytics.Values
import common.ActivityUtils
import app.ui.binding.ReferralBinding

abstract class SolretorAppReferralBaseFragment :
  BaseFragment<SolretorAppReferralViewModel>(SolretorAppReferralViewModel::class) {

    init {
        // The display name is read but not used.
        Values.LOCATION_SESSION.displayName
    }

    /**
     * As a field initializer this registers during construction, before the fragment reaches
     * CREATED, which the activity result API requires.
     */
    val resultLauncher = registerForActivityResult(
            StartActivityForResult(),
            ActivityResultHandler(10, this)
    )

    override fun getLayoutId(): Int = R.layout.fragment_solretor_app_referral

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SessionActivity) {
            context.onReferralScreenShown()
        }

        if (context is Activity) {
            ActivityUtils.setStatusBarColor(context, R.color.neptune)
            ActivityUtils.applySystemBarStyle(context)
        }
    }

    override fun onResume() {
        super.onResume()

        val activity = activity

        // Repeating the notice here reaches the host again each time the screen returns to the
        // foreground, not only on attach.
        if (activity != null && activity is SessionActivity) {
            activity.onReferralScreenShown()
        }
    }

    override fun bindViews() {
        val arguments = arguments

        // The display name is read but not used.
        if (arguments != null && arguments.getString("LOCATION_EXTRA") == null) {
            Values.LOCATION_SETTINGS.displayName
        }

        // Both casts throw if the binding or view model has another type.
        val binding = binding as ReferralBinding
        binding.viewModel = viewModel as SolretorAppReferralViewModel

        // A null context also passes this check.
        if (context !is SessionActivity) {
            binding.setRefreshing(true)
            val appBarState = AppBarState(null, null, null, true, true, null, null, false, null, ReferralClickListener(this, DEFAULT_MODE), null, false)
            binding.headerView.setAppBarState(appBarState)
        }

        val contentBinding = binding.contentBinding
        contentBinding.rootLayout.setOnClickListener(ReferralClickListener(this, 1))
        contentBinding.secondaryText.setOnClickListener(ReferralClickListener(this, 2))
    }

    abstract fun onReferralReady()

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
