/*
 * Hosts the splash screen. On creation it sets the splash status bar color and inflates the shared
 * activity layout, and it hands out a ProfileModule as its router.
 */
package com.cyletix.lasting.v2.scenes.splash

import app.organisation.setStatusBarColor
import android.annotation.SuppressLint
import android.os.Bundle
import app.navigation.ProfileModule
import base.BaseActivity
import com.cyletix.lasting.R
import app.ui.navigation.BaseRouter

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    /**
     * Built on the first getRouter call and kept afterwards; the synchronized lazy mode makes
     * concurrent first calls share one instance.
     */
    private val viewModel: ProfileModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProfileModule(this)
    }

    override fun getRouter(): BaseRouter {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.color_splash_background)
        setContentView(R.layout.activity)
    }


    companion object {

        const val INITIAL_VALUE = 0
    }

}
