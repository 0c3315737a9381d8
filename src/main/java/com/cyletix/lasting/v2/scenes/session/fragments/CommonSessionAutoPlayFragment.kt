/*
 * Base for the auto-play session fragments, with a fixed layout. Once the view exists, observeData
 * ties the detail binding to the view model and sets a transparent app bar whose back click
 * targets this fragment. It also adds an offset flag and an offset listener, and observes the
 * result of starting the user session. On attach and again on start it hides the SessionActivity
 * toolbar. On attach it also sets the status bar colour to black_30 and refreshes its appearance.
 */
package com.cyletix.lasting.v2.scenes.session.fragments

import android.app.Activity
import android.content.Context
import appbar.AppBarState
import themes.ColorTheme as ListClickAction
import autoplay.AppBarOffsetListener
import app.ui.base.BaseFragment
import callbacks.SessionCallbacks
import clicks.TargetClickLambda
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import app.ui.binding.SessionDetailBinding
import extensions.setStatusBarColorRes
import extensions.updateStatusBarAppearance
import ui.session.cells.FlagState
import app.session.ClickHandlerLambda
import session.functions.FunctionAdapter

abstract class CommonSessionAutoPlayFragment : BaseFragment<SessionAutoPlayViewModel>(SessionAutoPlayViewModel::class),
	SessionCallbacks {

	/*** base class: [BaseFragment] ***/

	final override fun getLayoutResId() = com.cyletix.lasting.R.layout.fragment_session_autoplay

	override fun observeData() {
		// binding!! throws if the view binding is null, so this must run after the view is
		// inflated.
		val detailBinding = binding!! as SessionDetailBinding

		detailBinding.viewModel = viewModel

		val appBarState = AppBarState(
			background = ListClickAction.TRANSPARENT,
			isBackVisible = true,
			onBackClick = TargetClickLambda(5, this)
		)

		detailBinding.headerLayout.bind(appBarState)

		detailBinding.appBarHasOffset = FlagState(this)

		(binding!! as SessionDetailBinding).appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

		// react to the result of starting the user session
		viewModel.userSessionStartResult()
			.observe(viewLifecycleOwner, FunctionAdapter(15, ClickHandlerLambda(27, this)))
	}

	final override fun onAttach(context: Context) {
		super.onAttach(context)

		(context as? SessionActivity)?.setToolbarVisible(false)

		(context as? Activity)?.apply {
			setStatusBarColorRes(colorRes = com.cyletix.lasting.R.color.black_30)
			updateStatusBarAppearance()
		}
	}

	final override fun onStart() {
		super.onStart()
		if (context is SessionActivity) {
			(context as SessionActivity).setToolbarVisible(false)
		}
	}
}
