package recommendations

import com.garvovel.core.domain.model.Series

/** The series recommended after a session (session2.SessionRepository.fetchSeriesRecommendations). */
typealias SessionRecommendationsInfoResult = List<Series>
