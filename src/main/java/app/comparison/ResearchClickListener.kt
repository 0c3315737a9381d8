/*
 * Handles a click on the completed-session screen in one of two ways, chosen by type. With 0 it
 * tracks a research-credits view when the session's series is found, posts the session as a sticky
 * EventBus event and starts ViewResearchActivity. Any other value asks the hosting SessionActivity
 * to open the next session. The sticky post comes before the launch because EventBus keeps sticky
 * events for subscribers that register later.
 */
package app.comparison

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.view.View
import app.di.ServiceLocator
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.legacy.ui.research.ViewResearchActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.core.domain.model.Series
import com.garvovel.core.utils.analytics.Analytics

class ResearchClickListener(val fragment: SessionCompletedFragment, val type : Int) : View.OnClickListener {
    override fun onClick(button: View) {
        when(type){
            0 -> {
                // Leaves before any tracking or posting when the fragment's context is no longer
                // usable.
                if (!ContextUtils.isContextValid(fragment.getContext())) {
                    return
                }

                val session = fragment.session
                if (session != null) {
                    var series: Series? = null
                    // Without a seriesId no series is looked up and no analytics event is sent,
                    // but the session is still posted and the screen still opened.
                    if (session.seriesId != null) {
                        series = ServiceLocator.getInstance().getSeries(
                            session.seriesId!!.toLong()
                        )
                    }
                    if (series != null) {
                        Analytics.trackViewResearchCreditsEvent(
                            series.id,
                            series.title ?: "",
                            session.id,
                            session.position
                        )
                    }
                    EventBus.getDefault().postSticky(session)

                    val context = fragment.getContext()
                    if (context != null) {
                        val intent = Intent(
                            context,
                            ViewResearchActivity::class.java
                        )
                        intent.setData(null)
                        context.startActivity(intent, null)
                    }
                }
            }

            else -> {
                // Other types do nothing unless the host activity is present, valid and a
                // SessionActivity.
                if (fragment.activity != null && ContextUtils.isContextValid(fragment.activity)) {
                    if (fragment.activity is SessionActivity) {
                        (fragment.activity as SessionActivity).openNextSession()
                    }
                }
            }
        }
    }
}
