/*
 * Runs the onboarding session intro screen: skipping opens the home navigation flow, and starting
 * the session opens SessionActivity and closes the host. showSession checks that the host activity
 * is alive and records the start tap. It then calls showPagesNavFlowMethod, which logs under the
 * flow's tag, posts the session on AppEventBus, and builds and starts the launch intent.
 */
package com.cyletix.lasting.v2.scenes.session.fragments.onboarding

import android.content.Intent
import appbar.AppBarState
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.core.domain.model.Session
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import app.ui.binding.SessionIntroBindingBase
import events.AppEventBus
import java.util.Locale
import app.logging.Logger
import app.logging.LogTagFactory as LogTags
import app.navigation.OnboardingIntentInitializer
import app.navigation.OnboardingSetFlow
import app.enums.PageType as QuizPageType
import app.session.fragments.SessionIntroBaseFragment

internal class OnboardingSessionIntroFragment : SessionIntroBaseFragment<OnboardingSetFlow>() {

    /**
     * Always true, so this intro can be skipped.
     */
    override fun isSkippable(): Boolean {
        return true
    }

    /**
     * Does nothing when ContextUtils.isAlive rejects the host activity, so no navigation starts
     * without a live host; otherwise the flow opens home navigation.
     */
    override fun prepareNextAction() {
        val hostActivity = activity
        if (ContextUtils.isAlive(hostActivity)) {
            getFlow().showHomeNavFlow()
        }
    }

    /**
     * A null position gives null toolbar text. A position such as 2 is passed to
     * spinner_assessment_to_progress as "2", and the result is upper-cased in the default locale.
     * binding must be set and must be a SessionIntroBindingBase, or the !! or the cast throws.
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
                backClickAction = { this@OnboardingSessionIntroFragment.onBackPress() }
            )
        )
    }

    override fun showSession(session: Session) {
        val hostActivity = activity
        if (ContextUtils.isAlive(hostActivity)) {
            trackStartAssessmentTapped()
            val flow = getFlow()
            val sourceProperties = mapOf(Pair(EventProperty.LOCATION, Values.LOCATION_ONBOARDING))
            showPagesNavFlowMethod(flow, session, sourceProperties)
        }
    }

    companion object {
        const val INITIAL_POSITION = 0

    }
}

/**
 * Order matters here: the intent gets its extras before the start, finish closes the onboarding
 * host after the launch, and the transition override comes after finish so the slide animations
 * apply to this switch.
 */
private fun showPagesNavFlowMethod(
    flow: OnboardingSetFlow,
    session: Session,
    sourceProperties: Map<EventProperty, Values>
) {
    val logger = Logger.instance
    logger.tag(LogTags.tagOf(flow))
    logger.log("show session nav flow for [${session.id}]")
    AppEventBus.instance().post(session)
    // Expects the session to have at least one page, because first() throws on an empty page list.
    val isIntroPage = session.pages.first().type == QuizPageType.INTRO_PAGE
    val intentInitializer = OnboardingIntentInitializer(isIntroPage, sourceProperties, 0)
    val activity = flow.activity
    val intent = Intent(activity, SessionActivity::class.java)
    intentInitializer.invoke(intent)
    intent.data = null
    // A negative request code means no result comes back, so SessionActivity is started without
    // waiting on it.
    activity.startActivityForResult(intent, -1, null)
    activity.finish()
    activity.overridePendingTransition(com.cyletix.lasting.R.anim.slide_from_right, com.cyletix.lasting.R.anim.slide_out_left)
}
