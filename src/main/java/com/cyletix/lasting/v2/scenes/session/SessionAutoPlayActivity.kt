/*
 * Hosts the session auto-play layout with a router injected through Koin, given this activity as
 * its parameter and returned by getRouter. When the screen closes, the screen below stays in place
 * while this one slides out to the right.
 */
package com.cyletix.lasting.v2.scenes.session

import android.os.Bundle
import androidx.annotation.CallSuper
import com.cyletix.lasting.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.navigation.ReferralModule
import base.BaseActivity

class SessionAutoPlayActivity : BaseActivity() {

	private val lazyPresenter: ReferralModule by inject { parametersOf(this) }

	override fun getRouter() = lazyPresenter

	@CallSuper
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_session)
	}

	@CallSuper
	override fun finish() {
		super.finish()

		// The transition is set right after super.finish, as Android requires, so that it applies
		// to this close.
		overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
	}
}
