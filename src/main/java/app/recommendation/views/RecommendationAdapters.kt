package app.recommendation.views

import android.widget.LinearLayout
import app.views.BulletView
import app.recommendation.cells.RecommendationCell

/**
 * Shows a recommendations section's items in its container (SeriesRecommendationBinding): the
 * container is emptied, then gets one bullet row (BulletView, style 4) per RecommendationCell. A
 * null or empty list leaves it empty.
 */
object RecommendationAdapters {

    @JvmStatic
    fun setRecommendations(container: LinearLayout, recommendations: List<*>?) {
        container.removeAllViews()
        recommendations?.forEach { item ->
            val bulletView = BulletView(container.context, 4)
            bulletView.bind(item as RecommendationCell)
            container.addView(bulletView)
        }
    }
}
