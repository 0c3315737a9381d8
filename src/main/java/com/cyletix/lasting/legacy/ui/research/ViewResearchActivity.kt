package com.cyletix.lasting.legacy.ui.research

import android.os.Bundle
import app.ui.citations.CitationsFragment
import com.cyletix.lasting.R
import app.ui.host.FragmentHostActivity
import com.garvovel.core.domain.model.Session
import org.greenrobot.eventbus.EventBus

/**
 * Activity for viewing research
 */
class ViewResearchActivity : FragmentHostActivity() {
    
    override fun finish() {
        super.finish()
        // Called after super.finish() so this exit animation takes effect as the activity closes.
        overridePendingTransition(R.anim.slide_from_right, R.anim.zoom_out)
        // The session CitationsFragment keeps on the bus ends with this screen, so a session screen opened later
        // (from a link to another session) does not take it.
        EventBus.getDefault().removeStickyEvent(Session::class.java)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, so a new CitationsFragment is submitted
        // each time.
        showFragmentOrQueue(CitationsFragment())
    }
}
