/*
 * Serves as a LiveData callback: it ignores values that are not a success and notifies the
 * fragment after each success. For source 1, it may first start a recommendations fetch.
 */
package onboarding

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.domain.model.WelteRio

/**
 * Watches one source of the onboarding recommendations page ([source] 0: the recommended series,
 * 1: the user's series); once it has loaded, the page checks whether it can show the section.
 * The user's series also name the session that the user completed (the one that brought them to
 * this flow): the first time they load, the page asks for that session's recommendations.
 */
class RecommendationsObserver(
    private val fragment: OnboardingRecommendationsFragment,
    private val source: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Loading, error and null values all return here, so onRecommendationsReady runs only
        // after a success.
        if ((value as? Resource<*>)?.status != Status.SUCCESS) return null
        val viewModel = fragment.getViewModel()
        // The fetch is skipped once seriesRecommendationsResult holds any value. For example, if
        // the first series' completed keys are 12 and 40, the fetch uses 12.
        if (source == 1 && viewModel.seriesRecommendationsResult().value == null)
            (value.data as? List<*>)?.filterIsInstance<WelteRio>()?.flatMap { it.completedSessionWithTimestamps.keys }?.firstOrNull()
                ?.let { viewModel.fetchRecommendations(it) }
        fragment.onRecommendationsReady()
        return null
    }
}
