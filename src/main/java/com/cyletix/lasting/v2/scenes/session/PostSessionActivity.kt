/*
 * Shows the post-session layout with a router injected through Koin, given this activity as its
 * parameter. Every finish call goes through finishToHome, which may open home first and then
 * closes with a left slide.
 */
package com.cyletix.lasting.v2.scenes.session

import android.os.Bundle
import androidx.annotation.CallSuper
import com.cyletix.lasting.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.navigation.EmptyProfileFlow
import base.BaseActivity

class PostSessionActivity : BaseActivity() {

	private val lazyPresenter: EmptyProfileFlow by inject { parametersOf(this) }

	override fun getRouter() = lazyPresenter

	@CallSuper
	override fun onCreate(savedInstanceState: Bundle?) {
		setUpScreen(savedInstanceState)
	}

	fun setUpScreen(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(com.cyletix.lasting.R.layout.activity_entry_flow)
	}

	/**
	 * Routing through finishToHome means that closing this screen while it is the task root still
	 * leaves home open.
	 */
	override fun finish() {
		finishToHome()
	}


	fun finishToHome() {
		// nothing below this screen in the task: open the home screen first
		if(isTaskRoot) {
			lazyPresenter.showHome()
		}
		super.finish()
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
	}
}
