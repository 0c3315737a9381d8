/*
 * Fills the recommendations section once data has arrived. It reads the current values of the
 * series recommendations, user and WelteRio results. Only when all three are present does it build
 * the cells and bind them under the localized title and explanation.
 */
package onboarding

import app.resource.Resource
import app.util.LiveDataUtils
import app.util.buildRecommendationItems
import app.recommendation.cells.RecommendationsSectionCell
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio

class OnboardingRecommendationsPopulator : OnboardingRecommendationsFragment() {
    
    companion object {
        
        const val zeroValue2 = 0
    }
    
    override fun onRecommendationsReady() {
        val recommendationsResource: Resource<*>? = getViewModel().seriesRecommendationsResult().value as Resource<*>?
        val recommendations: List<*>? = recommendationsResource?.data as List<*>?
        val userResource: Resource<*>? = getViewModel().userResult().value as Resource<*>?
        val user: User? = userResource?.data as User?
        val welteRioResource: Resource<*>? = getViewModel().welteRioResult().value as Resource<*>?
        val welteRio: List<*>? = welteRioResource?.data as List<*>?
        if (!recommendations.isNullOrEmpty() && user != null) {
            if (!welteRio.isNullOrEmpty()) {
                val binding = binding!!
                val title: String = this.getString(R.string.recommendations_title);
                val explanation: String = this.getString(R.string.recommendations_explanation);
                // filterIsInstance drops any elements of the wrong type. A non-empty list that
                // holds no Series still reaches this call, just with an empty series list.
                val cells = LiveDataUtils.buildRecommendationItems(recommendations.filterIsInstance<Series>(), user, welteRio.filterIsInstance<WelteRio>(), this);
                val section: RecommendationsSectionCell = RecommendationsSectionCell(title, explanation, cells);
                binding.recommendationsSection.bind(section);
            }
        }
        
    }
}
