package app.session.fragments

import android.app.Activity
import android.content.Context
import android.text.Layout
import app.resource.Resource
import app.resource.Status
import app.ui.binding.SessionIntroBindingBase
import common.ActivityUtils
import app.ui.navigation.BaseRouter
import app.ui.base.BaseFragment
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import com.garvovel.core.domain.model.Session
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values

/**
 * Base Session Intro fragment.
 * The implementing fragments of this class must set the selected position.
 */
abstract class SessionIntroBaseFragment<RouterType : BaseRouter> :
    BaseFragment<SessionIntroViewModel>(SessionIntroViewModel::class) {

    /**
     * Flag to prevent duplicate analytics events being sent
     */
    var isAnalyticsTracked = false

    /** Whether the intro offers to skip the session; the onboarding intros do. */
    open fun isSkippable(): Boolean = false

    /** The router under the name the onboarding intros use (their flow). */
    fun getFlow(): RouterType = presenter

    /** The host activity's router, of the type the implementing screen navigates with. */
    @Suppress("UNCHECKED_CAST")
    val presenter: RouterType
        get() = router as RouterType

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            ActivityUtils.setWindowFlags(context)
        }
    }

    final override fun getLayoutResId(): Int {
        return R.layout.fragment_session_intro
    }

    override fun onViewCreated() {
        arguments?.let { bundle ->
            viewModel.mAnalyticProperties = try {
                if (bundle.containsKey("ANALYTICS_PROPERTIES_EXTRA"))
                    bundle.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
                else LinkedHashMap()
            } catch (ignored: Exception) {
                LinkedHashMap()
            }
        } ?: run {
            viewModel.mAnalyticProperties = try {
                // No fragment arguments, so the analytics properties come from the host activity's
                // intent under the same key, again falling back to an empty map.
                if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true)
                    activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
                else LinkedHashMap()
            } catch (ignored: Exception) {
                LinkedHashMap()
            }
        }

        (binding!! as SessionIntroBindingBase).apply {
            viewModel = this@SessionIntroBaseFragment.viewModel
            contentText.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            // Null is passed here; implementing fragments set the real selected position
            // themselves.
            setSelectedPosition(null)
            footer.apply {
                // The subtitle runs the next action, while the title only records the start tap.
                subtitleView.setOnClickListener { prepareNextAction() }
                titleView.setOnClickListener { trackStartAssessmentTapped() }
            }
        }

        // LOADING sends the start-assessment event once per fragment instance; the flag stops
        // repeats when the observer fires again.
        viewModel.nextUpSessionResult().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> {
                    if (!isAnalyticsTracked) {
                        trackStartAssessmentTapped()
                        isAnalyticsTracked = true
                    }
                }
                Status.SUCCESS -> result.data?.let { session ->
                    showSession(session)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Method invoked when the footer CTA is tapped
     */
    abstract fun prepareNextAction()

    abstract fun setSelectedPosition(selectedPosition: Int?)

    /**
     * Method invoked when the next session is retrieved.
     *  @param [session] the session to be viewed
     */
    abstract fun showSession(session: Session)

    fun trackStartAssessmentTapped() {
        Analytics.trackOnboardingInteractionEvent(
            Values.POSITION_START_ASSESSMENT_SCREEN.displayName,
            Values.ACTION_TAP_START,
            Values.LOCATION_ONBOARDING,
            Values.SCREEN_SESSION_INTRO
        )
    }

    /**
     * Tracks the dismiss tap while the fragment still has a usable context.
     */
    fun trackDismissIfAttached() {
        // The dismiss event is sent only when this check on the current context passes.
        if (ContextUtils.isContextValid(context)) {
            Analytics.trackOnboardingInteractionEvent(
                Values.POSITION_START_ASSESSMENT_SCREEN.displayName,
                Values.ACTION_TAP_X,
                Values.LOCATION_ONBOARDING,
                Values.SCREEN_SESSION_INTRO
            )
        }
    }

    companion object {
        /**
         * Index 0 is the shared default position for subclasses.
         */
        const val DEFAULT_INDEX = 0
    }
}

/** The session intro screen whatever its router type, as the R8 lambda hub casts it. */
typealias SessionIntroFragmentOfAny = SessionIntroBaseFragment<*>
