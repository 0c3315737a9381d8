/*
 * A single-method callback that receives the tapped RecommendationCell.
 */
package app.recommendation.listener;

import app.recommendation.cells.RecommendationCell;

/**
 * Where a tap on a recommended series goes (the session results screen opens the series).
 */
public interface RecommendationListener {
    void openSeriesDetail(RecommendationCell recommendationCell);
}
