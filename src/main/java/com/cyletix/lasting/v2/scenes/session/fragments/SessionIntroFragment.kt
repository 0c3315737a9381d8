/*
 * Intro screen fragment that routes through a SeriesModule presenter. It titles the app bar from
 * the selected position. It starts the session or moves on only while its context is valid, and
 * passes the view model's analytics properties along with the session.
 */
package com.cyletix.lasting.v2.scenes.session.fragments

import appbar.AppBarState
import clicks.TargetClickLambda
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import com.garvovel.core.domain.model.Session
import app.ui.binding.SessionIntroBindingBase
import app.navigation.SeriesModule
import app.session.fragments.SessionIntroBaseFragment
import java.util.Locale

class SessionIntroFragment : SessionIntroBaseFragment<SeriesModule>() {

	/*** base class: [SessionIntroBaseFragment]<[SeriesModule]> ***/

	override fun setSelectedPosition(selectedPosition: Int?) {
		with(binding!! as SessionIntroBindingBase) {

			// A null position leaves the title null. For example, position 3 is formatted into
			// fmt_session_selected_position and then lowercased in the default locale.
			val title = selectedPosition?.let {
				val string = getString(R.string.fmt_session_selected_position, it.toString())

				val locale = Locale.getDefault()

				@Suppress("DEPRECATION")
				string.lowercase(locale)
			}

			titleView.bind(AppBarState(
				isBackVisible = true,
				title = title,
				isShowDivider = true,
				onBackClick = TargetClickLambda(6, this@SessionIntroFragment)
			))
		}
	}

	override fun showSession(session: Session) {
		if(!ContextUtils.isValidContext(context)){
			return
		}

		trackStartAssessmentTapped()

		val parameters = (viewModel as SessionIntroViewModel)
			.mAnalyticProperties

		presenter.showSession(session, parameters)
	}

	override fun prepareNextAction() {
		if (ContextUtils.isValidContext(context)) {
			presenter.showNext()
		}
	}
}
