/*
 * Hosts the series screen layout and gives BaseActivity an OnboardingModule as its router, which
 * Koin injects with this activity as its parameter. When the activity finishes, it slides down
 * unless it is the task's root.
 */
package com.cyletix.lasting.v2.scenes.series

import android.os.Bundle
import com.cyletix.lasting.R
import app.navigation.OnboardingModule
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.ui.navigation.BaseRouter
import base.BaseActivity

class SeriesActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The injection is lazy, so the router is resolved on the first getRouter call, not when the
     * activity is built.
     */
    private val presenter: OnboardingModule by inject { parametersOf(this) }

    override fun finish() {
        super.finish()
        // The slide-down exit plays only when another activity sits below this one in the task.
        if (!isTaskRoot) {
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        }
    }

    override fun getRouter(): BaseRouter
        = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series)
    }
}
