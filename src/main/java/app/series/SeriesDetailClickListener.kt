/*
 * Handles clicks on the series detail screen's buttons, told apart by index. Index 0 checks the
 * view model's current LiveData values in a fixed order and acts on the first that applies: the
 * premium gate, the journey screen, a session start, add-and-start, and finally add to home with
 * the router's proceed. Any other index toggles the series on the home screen, depending on
 * whether welteRio currently has a value.
 */
package app.series

import android.content.Context
import android.content.Intent
import android.view.View
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment
import com.garvovel.core.domain.model.extensions.isStartedByUser
import com.garvovel.core.utils.analytics.Values
import app.di.ServiceLocator
import org.greenrobot.eventbus.EventBus
import app.util.LiveDataUtils
import app.navigation.OnboardingModule

/**
 * index is fixed at construction, and only 0 is handled apart from the rest.
 */
class SeriesDetailClickListener(val fragment: SeriesDetailFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // With no current user value, a click on index 0 does nothing.
                val user = LiveDataUtils.getValue(fragment.getViewModel().userResult())
                if (user != null) {
                    // The paywall opens only if the user isn't premium, the app config hasn't
                    // unlocked premium and the series isn't a foundation series. For example, a
                    // free user on a foundation series skips it.
                    if (!user.isPremium
                            && !ServiceLocator.getAppConfig().premiumUnlocked
                            && !fragment.getViewModel().isFoundationSeries()) {
                        val router = fragment.getRouter() as OnboardingModule
                        val resultLauncher = fragment.resultLauncher
                        val logger = app.logging.Logger.instance
                        logger.setTag(app.logging.LogTagFactory.create(router))
                        logger.log("show premium screen [graph]")
                        val activity = router.host
                        // The fragment's result launcher is used when present. Without it, the
                        // activity starts PremiumActivity with request code -1, which the platform
                        // treats as expecting no result.
                        if (resultLauncher != null) {
                            val intent = Intent(activity, PremiumActivity::class.java)
                            intent.putExtra("LOCATION_EXTRA", Values.LOCATION_SERIES_DETAIL_PAGE.displayName)
                            resultLauncher.launch(intent, null)
                        } else {
                            val init: (Intent) -> Unit = {}
                            val intent = Intent(activity, PremiumActivity::class.java)
                            init(intent)
                            intent.data = null
                            activity.startActivityForResult(intent, -1, null)
                        }
                        return
                    }

                    val welteRio = LiveDataUtils.getValue(fragment.getViewModel().welteRioResult())
                    // When welteRio is started by the user, the journey opens only if a series
                    // value is present, and the method returns either way.
                    if (welteRio != null && welteRio.isStartedByUser()) {
                        val series = LiveDataUtils.getValue(fragment.getViewModel().seriesResult())
                        if (series != null) {
                            val router = fragment.getRouter() as OnboardingModule
                            val logger = app.logging.Logger.instance
                            logger.setTag(app.logging.LogTagFactory.create(router))
                            logger.log("show journey screen [graph]")
                            val context: Context? = router.host
                            if (context != null) {
                                val intent = Intent(context, PlainActivity::class.java)
                                intent.putExtra("TYPE_EXTRA", "series_journey")
                                context.startActivity(intent)
                            }
                            // Posting sticky keeps the series available to an EventBus subscriber
                            // that registers after this call.
                            EventBus.getDefault().postSticky(series)
                        }
                        return
                    }

                    if (welteRio != null) {
                        // A welteRio the user didn't start begins its series at the first session
                        // id, or with null when sessionIds is empty.
                        fragment.getViewModel().startSession(welteRio.seriesId, welteRio.sessionIds.firstOrNull())
                        return
                    }

                    // Outside the recommendations flow, one call adds and starts the series.
                    // Inside it, the series is added to home and the onboarding router proceeds.
                    if (!fragment.getViewModel().isPartOfRecommendationsFlow()) {
                        fragment.getViewModel().addAndStartSeries()
                        return
                    }

                    fragment.getViewModel().addSeriesToHome()
                    (fragment.getRouter() as OnboardingModule).proceed()
                }
            }
            else -> {
                // A non-null welteRio makes this button remove the series from home; with none, it
                // adds the series.
                if (LiveDataUtils.getValue(fragment.getViewModel().welteRioResult()) != null) {
                    fragment.getViewModel().removeSeriesFromHome()
                } else {
                    fragment.getViewModel().addSeriesToHome()
                }
            }
        }
    }
}
