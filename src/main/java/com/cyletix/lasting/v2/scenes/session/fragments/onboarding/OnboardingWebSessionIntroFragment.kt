/*
 * Runs the web-onboarding variant of the session intro. It flags the view model as coming from web
 * onboarding, sends a skip straight to MainActivity, and sends a session start to SessionActivity.
 * Both navigations check the host with ContextUtils.isAlive, log under the flow's tag, start the
 * target with no result expected, finish the flow's activity and override the transition.
 * showSession passes on only the session id, and the session that gets posted is looked up again
 * from app state.
 */
package com.cyletix.lasting.v2.scenes.session.fragments.onboarding

import android.content.Intent
import appbar.AppBarState
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import com.garvovel.core.domain.model.Session
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import app.ui.binding.SessionIntroBindingBase
import events.AppEventBus
import java.util.Locale
import app.di.ServiceLocator
import app.logging.Logger
import app.logging.LogTagFactory as LogTags
import app.navigation.AnalyticsIntentInitializer
import app.navigation.OnboardingPagerFlow
import app.session.fragments.SessionIntroBaseFragment

internal class OnboardingWebSessionIntroFragment : SessionIntroBaseFragment<OnboardingPagerFlow>() {

    override fun isSkippable(): Boolean {
        return true
    }

    /**
     * The flag is set right after the base setup. The view model must be a SessionIntroViewModel,
     * or the cast throws.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        (viewModel as SessionIntroViewModel).setFromWebOnboarding(true)
    }

    /**
     * Skipping builds the MainActivity intent here instead of calling a flow method. The
     * onboarding activity is finished after the start, and its exit pairs anim_no_anim with
     * slide_hide_subscreen.
     */
    override fun prepareNextAction() {
        val hostActivity = activity
        if (ContextUtils.isAlive(hostActivity)) {
            val flow = getFlow()
            val logger = Logger.instance
            logger.tag(LogTags.tagOf(flow))
            logger.log("show home nav flow [graph]")
            val flowActivity = flow.activity
            val intent = Intent(flowActivity, MainActivity::class.java)
            intent.data = null
            flowActivity.startActivityForResult(intent, -1, null)
            flowActivity.finish()
            flowActivity.overridePendingTransition(com.cyletix.lasting.R.anim.anim_no_anim, com.cyletix.lasting.R.anim.slide_hide_subscreen)
        }
    }

    /**
     * Same toolbar rule as the non-web intro: a null position gives no text, otherwise the
     * formatted position upper-cased.
     */
    override fun setSelectedPosition(integer: Int?) {
        val toolbarText = integer?.let {
            getString(R.string.spinner_assessment_to_progress, it.toString())
                .uppercase(Locale.getDefault())
        }

        (binding!! as SessionIntroBindingBase).appBar.set(
            AppBarState(
                isNeoLightTheme = true,
                hasShadow = false,
                toolbarText = toolbarText,
                showBackBtn = true,
                backClickAction = { this@OnboardingWebSessionIntroFragment.onBackPress() }
            )
        )
    }

    /**
     * Only the id goes on to showSessionNavFlowMethod; the Session argument itself is used for
     * nothing but its id.
     */
    override fun showSession(session: Session) {
        val hostActivity = activity
        if (ContextUtils.isAlive(hostActivity)) {
            trackStartAssessmentTapped()
            val flow = getFlow()
            val sessionId = session.id
            val sourceProperties = mapOf(Pair(EventProperty.LOCATION, Values.LOCATION_ONBOARDING))
            showSessionNavFlowMethod(flow, sessionId, sourceProperties)
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}

private fun showSessionNavFlowMethod(flow: OnboardingPagerFlow, sessionId: Long, sourceProperties: Map<EventProperty, Values>) {
    val logger = Logger.instance
    logger.tag(LogTags.tagOf(flow))
    logger.log("show session nav flow [graph] for [$sessionId]")
    // The value posted to AppEventBus is whatever app state returns for this id.
    val session = ServiceLocator.appState().getSession(sessionId)
    AppEventBus.instance().post(session)
    // Extras come from the source properties and 1. No intro-page flag is computed, so the
    // session's pages are never read on this path.
    val intentInitializer = AnalyticsIntentInitializer(sourceProperties, 1)
    val activity = flow.activity
    val intent = Intent(activity, SessionActivity::class.java)
    intentInitializer.invoke(intent)
    intent.data = null
    activity.startActivityForResult(intent, -1, null)
    activity.finish()
    activity.overridePendingTransition(com.cyletix.lasting.R.anim.slide_from_right, com.cyletix.lasting.R.anim.slide_out_left)
}
