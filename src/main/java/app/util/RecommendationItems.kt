/*
 * Builds the recommendation cells for a series list, each labelled from string resources loaded
 * through the application context.
 */
package app.util

import app.di.ServiceLocator
import app.recommendation.cells.RecommendationCell
import app.recommendation.listener.RecommendationListener
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.extensions.partnerSessionCompleteCount
import com.garvovel.core.domain.model.extensions.sessionCompleteCount

/**
 * The rows of the session results' recommendations section (LiveDataUtils.buildRecommendationItems):
 * one card per recommended series, labelled as the home screen labels its series cards (session
 * count, the user's and the partner's names and completed counts from the user's matching
 * WelteRio, 0 where the user hasn't added the series), in the order of [recommendations].
 */
fun LiveDataUtils.buildRecommendationItems(
    recommendations: List<Series>,
    user: User,
    welteRioItems: List<WelteRio>,
    listener: RecommendationListener,
): ArrayList<RecommendationCell> {
    val context = ServiceLocator.appContext()
    val userPartnerName = user.userPartnerName
    // A non-blank partner name is formatted into string_their_heshe; a blank one uses the plain
    // string_their.
    val partnerPronoun = if (!userPartnerName.isBlank()) context.getString(R.string.string_their_heshe, userPartnerName)
    else context.getString(R.string.string_their)
    // mapTo into a new ArrayList keeps the order of recommendations and gives one cell per series,
    // duplicates included.
    return recommendations.mapTo(ArrayList()) { series ->
        val welteRio = welteRioItems.firstOrNull { it.seriesId == series.id }
        // The session-count label uses unit_label_count_one only for exactly 1, so 0 and 2 both
        // use unit_label_count. sessionCount is also passed on raw.
        RecommendationCell(
            listener,
            series.id,
            series.seriesCoverCardUrl,
            series.title,
            context.getString(if (series.sessionCount == 1) R.string.unit_label_count_one else R.string.unit_label_count, series.sessionCount),
            user.userDisplayName,
            welteRio?.sessionCompleteCount() ?: 0,
            user.partnerDisplayName,
            welteRio?.partnerSessionCompleteCount() ?: 0,
            partnerPronoun,
            series.sessionCount,
            user.isPaired,
            user.hasPartner(),
        )
    }
}
