/*
 * Hosts the profile names screen: it sets its layout, gives the base activity a router that Koin
 * injects with this activity as its parameter, and closes with a slide transition.
 */
package com.cyletix.lasting.v2.scenes.names

import base.BaseActivity
import android.os.Bundle
import com.cyletix.lasting.R
import app.navigation.ProfileNamesRouter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.ui.navigation.BaseRouter
import app.organisation.hideKeyboard

class ProfileNamesActivity : BaseActivity() {

    private val presenterLazy: ProfileNamesRouter by inject { parametersOf(this) }

    override fun getRouter(): BaseRouter = presenterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_names)
    }

    override fun finish() {
        // If this activity is the task root, finish() does nothing at all, so the root screen of a
        // task stays open through this call.
        if (!isTaskRoot) {
            super.finish()
            hideKeyboard()
            overridePendingTransition(R.anim.slide_show_subscreen, R.anim.slide_hide_subscreen)
        }
    }
}
