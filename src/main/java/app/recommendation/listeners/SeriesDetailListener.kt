/*
 * Gives openSeriesDetail a default body that forwards the cell to showSeriesDetail, so
 * implementers only write showSeriesDetail.
 */
package app.recommendation.listeners

import app.recommendation.cells.RecommendationCell
import app.recommendation.listener.RecommendationListener

/**
 * A screen that opens a recommended series when its cell is tapped (the onboarding
 * recommendations page); as the cells' RecommendationListener, a tap reaches showSeriesDetail.
 */
interface SeriesDetailListener : RecommendationListener {
    fun showSeriesDetail(recommendationCell: RecommendationCell)

    override fun openSeriesDetail(recommendationCell: RecommendationCell) = showSeriesDetail(recommendationCell)
}
