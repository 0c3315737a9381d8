/*
 * A static binding helper that rebuilds a LinearLayout's children from a list of
 * RecommendationCells. Each cell gets one SessionResultsContentLayout row, bound to a pair of its
 * title and session-count label.
 */
package app.recommendation.views

import android.widget.LinearLayout
import app.recommendation.cells.RecommendationCell
import com.cyletix.lasting.v2.scenes.session.components.SessionResultsContentLayout
import model.PairModel

/**
 * Shows a recommendations section's items in its container (SeriesRecommendationBinding): the
 * container is emptied, then gets one row per RecommendationCell: the series' title and its session
 * count (SessionResultsContentLayout); a tap on the row opens the series (the cell's listener). A
 * null or empty list leaves it empty. (The row binding that the mapper gives cell_series_recommendation,
 * DetailRowBinding, binds no item: its variable only ever takes null.)
 */
object RecommendationAdapters {

    @JvmStatic
    fun setRecommendations(container: LinearLayout, recommendations: List<*>?) {
        // Emptied first so that a rebind replaces rows instead of appending them. A null list
        // stops right after this step.
        container.removeAllViews()
        // Every element must be a non-null RecommendationCell, or the cast throws. Rows are added
        // in list order.
        recommendations?.forEach { item ->
            val cell = item as RecommendationCell
            val row = SessionResultsContentLayout(container.context)
            row.bind(PairModel(cell.title, cell.sessionCountLabel))
            // Each row hands its own cell to that cell's listener.
            row.setOnClickListener { cell.listener.openSeriesDetail(cell) }
            container.addView(row)
        }
    }
}
