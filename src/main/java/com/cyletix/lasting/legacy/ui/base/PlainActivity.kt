/*
 * Hosts one of two session fragments, chosen by the TYPE_EXTRA string, on top of the
 * AppReferralAssessment base class. When it closes, it slides down over the screen beneath it. If
 * it is the last activity in its task, it first starts MainActivity with an intent shaped by
 * IntentRouter.configure.
 */
package com.cyletix.lasting.legacy.ui.base

import android.content.Intent
import android.os.Bundle
import app.session.ui.SeriesSessionsFragment
import app.session.ui.SessionAnswersFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import app.ui.host.FragmentHostActivity as AppReferralAssessment
import navigation.Navigation as IntentRouter

class PlainActivity : AppReferralAssessment() {

    /** Shows the page that TYPE_EXTRA names; an unknown one closes the screen. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent.getStringExtra("TYPE_EXTRA")) {
            "series_journey" -> showFragmentOrQueue(SeriesSessionsFragment())
            "answer_details" -> showFragmentOrQueue(SessionAnswersFragment())
            else -> finish()
        }
    }

    override fun finish() {
        // When this is not the task root, another activity lies beneath, so a plain finish with
        // the slide-out animation is enough.
        if (isTaskRoot().not()) {
            super.finish()
            overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_out_bottom)
        } else {
            super.finish()
            // Last activity of the task: bring the main screen back up
            val configure = IntentRouter.configure
            val intent = Intent(this, MainActivity::class.java)
            // The configure step runs before the data is cleared, so the started intent never
            // carries a data URI, whatever configure set.
            configure.invoke(intent)
            intent.data = null
            // A negative request code makes this behave like startActivity, so no result is ever
            // delivered back.
            startActivityForResult(intent, -1, null)
            overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_out_bottom)
        }
    }
}
