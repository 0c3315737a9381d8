package onboarding

import app.resource.Resource
import app.resource.Status

/**
 * Watches one source of the onboarding recommendations page ([source] 0: the recommended series,
 * 1: the user's series); once it has loaded, the page checks whether it can show the section.
 */
class RecommendationsObserver(
    private val fragment: OnboardingRecommendationsFragment,
    private val source: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if ((value as? Resource<*>)?.status == Status.SUCCESS) fragment.onRecommendationsReady()
        return null
    }
}
