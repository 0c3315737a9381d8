/*
 * Base for the onboarding recommendations screen. setupViews binds the view model, wires the next
 * button and observes two results, each through its own RecommendationsObserver variant.
 * showSeriesDetail is the SeriesDetailListener entry point and opens the series screen for a
 * tapped cell. Subclasses supply onRecommendationsReady to fill the recommendations section.
 */
package onboarding

import com.bumptech.glide.ContextUtils
import android.content.Intent
import app.dialogs.ActionClickListener
import app.logging.LogTagFactory
import app.logging.Logger
import app.session.SessionLaunchConfigurer as IntentConfigLambda
import app.ui.navigation.BaseNavigator
import app.navigation.OnboardingPagerFlow
import app.recommendation.cells.RecommendationCell
import app.recommendation.listeners.SeriesDetailListener

import app.ui.base.BindingBaseFragment as BaseFragment
import app.ui.binding.OnboardingRecommendationsBaseBinding as RecommendationsBinding
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import session.functions.FunctionAdapter

abstract class OnboardingRecommendationsFragment : BaseFragment<OnboardingWebRecommendationsViewModel,
    RecommendationsBinding>(OnboardingWebRecommendationsViewModel::class
                                                              ),
                                  SeriesDetailListener {
    
    companion object {
        
        const val   zeroValue = 0
    }
    
    abstract fun onRecommendationsReady()
    
    /**
     * Does nothing if the fragment's context is no longer valid. The router must be an
     * OnboardingPagerFlow or the cast throws; its activity is used both to build the intent and to
     * start it.
     */
    final override fun showSeriesDetail(
        recommendationCell: RecommendationCell,
        ): Unit{
        if (ContextUtils.isContextValid(this.context)) {
            val navigator: BaseNavigator = this.getRouter() as OnboardingPagerFlow
            val logger = Logger.instance
            logger.setTag(LogTagFactory.tagFor(navigator))
            val seriesId: Long = recommendationCell.seriesId
            logger.log("show series detail [graph] for [$seriesId]")
            // The configurer is built with the cell's seriesId and applied to the intent. The
            // intent's data is cleared afterwards, so any data the configurer set does not reach
            // the started activity.
            val configureIntent = IntentConfigLambda(1, seriesId)
            val activity = navigator.activity
            val intent = Intent(activity, SeriesActivity::class.java)
            configureIntent.invoke(intent)
            intent.data = null
            // With a negative request code, no result is delivered back to the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, -1, null)
            
        }
        
        
    }
    
    final override fun getLayoutId(): Int {
        return R.layout.fragment_onboarding_web_recommendations
        
    }
    
    final override fun setupViews(): Unit {
        val binding = binding!!
        binding.setViewModel(getViewModel())
        binding.nextButton.root.setOnClickListener(ActionClickListener(26, this))
        
        // The two observers differ only in the selector passed to RecommendationsObserver: 1 for
        // the WelteRio result and 0 for the series recommendations.
        getViewModel().welteRioResult().observe(
            viewLifecycleOwner,
            FunctionAdapter(
                3,
                RecommendationsObserver(this, 1),
                ),
            )
        
        getViewModel().seriesRecommendationsResult().observe(
            viewLifecycleOwner,
            FunctionAdapter(
                3,
                RecommendationsObserver(this, 0),
                ),
            )
        
    }
    
    
}
