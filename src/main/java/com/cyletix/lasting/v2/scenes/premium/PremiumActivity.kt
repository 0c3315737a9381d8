package com.cyletix.lasting.v2.scenes.premium

import android.content.Context
import android.content.Intent
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Values
import android.os.Bundle
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import app.navigation.SplashModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import base.BaseActivity

class PremiumActivity : BaseActivity() {

    private val viewModel: SplashModule by inject { parametersOf(this) }

    private val premiumViewModel: PremiumViewModel by viewModel()

    companion object {
        const val ZERO = 0

        /** The extra that names where the paywall was opened from (read at start and by the premium screens). */
        const val EXTRA_LOCATION = "LOCATION_EXTRA"

        /**
         * The extras of the paywall the main screen opens on its own (the open-app popup): where
         * it opens from, and whether the user's partner already has premium.
         */
        @JvmStatic
        fun putLaunchExtras(intent: Intent, user: User, context: Context) {
            intent.putExtra("LOCATION_EXTRA", Values.LOCATION_OPEN_APP_POPUP.displayName)
            intent.putExtra("IS_PARTNER_PREMIUM_EXTRA", user.partner?.isPremium == true)
        }
    }


    /**
     * Calls super.onResume itself, because the onResume override below delegates here without
     * calling super.
     */
    fun handleResumeIntents() {
        super.onResume()

        when {
            intent.getBooleanExtra("SHOW_PREMIUM_BOUGHT", false) -> {
                intent.getStringExtra("LOCATION_EXTRA")?.let {
                    getRouter().showPremium(
                        true,
                        it
                    )
                } ?: getRouter().showDefault()

                intent.removeExtra("SHOW_PREMIUM_BOUGHT")
            }
            intent.getBooleanExtra("SHOW_PREMIUM_BLOCKER", false) -> {
                intent.getStringExtra("LOCATION_EXTRA")?.let {
                    getRouter().showPremiumBlocker(it)
                } ?: getRouter().showDefault()

                intent.removeExtra("SHOW_PREMIUM_BLOCKER")
            }
        }
    }

    override fun getRouter(): SplashModule = viewModel

    /**
     * Every finish goes through returnToMain, which means closing this screen can launch
     * MainActivity.
     */
    override fun finish() {
            returnToMain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
            // initLayout makes the required super.onCreate call. Moving setContentView ahead of it
            // would break the activity lifecycle.
            initLayout(savedInstanceState)
    }

    override fun onResume() {
        handleResumeIntents()
    }

    fun returnToMain() {
        // When our activity was the entry point, the main activity wouldn't be running
        if (isTaskRoot) {
            startActivity(
                Intent(this, MainActivity::class.java).apply {
                    // Clears the data so MainActivity starts without any deep link carried in the
                    // intent.
                    data = null
                }
            )

            overridePendingTransition(
                R.anim.ui_slide_out_to_left,
                R.anim.ui_slide_and_zoom_out_on_top
            )
        }

        super.finish()
    }

    fun initLayout(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.premium_activity)

    }
}
