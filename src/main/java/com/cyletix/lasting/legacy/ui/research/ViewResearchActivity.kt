package com.cyletix.lasting.legacy.ui.research

import android.os.Bundle
import app.ui.citations.CitationsFragment
import com.cyletix.lasting.R
import app.ui.host.FragmentHostActivity

/**
 * Activity for viewing research
 */
class ViewResearchActivity : FragmentHostActivity() {
    
    override fun finish() {
        super.finish()
        // Called after super.finish() so this exit animation takes effect as the activity closes.
        overridePendingTransition(R.anim.slide_from_right, R.anim.zoom_out)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, so a new CitationsFragment is submitted
        // each time.
        showFragmentOrQueue(CitationsFragment())
    }
}
