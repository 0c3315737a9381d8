package com.cyletix.lasting.legacy.ui.base

import android.content.Intent
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import base.BaseActivity as AppReferralAssessment
import navigation.Navigation as IntentRouter

class PlainActivity : AppReferralAssessment() {

    /**
     * Non-root screens just slide out; when this is the task root the main screen is relaunched so
     * closing it never leaves the task empty.
     */
    override fun finish() {
        if (isTaskRoot().not()) {
            super.finish()
            overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_out_bottom)
        } else {
            super.finish()
            // Last activity of the task: bring the main screen back up
            val configure = IntentRouter.configure
            val intent = Intent(this, MainActivity::class.java)
            configure.invoke(intent)
            // Clears any data the router may have set so the main screen is not treated as opening
            // a link.
            intent.data = null
            // A negative request code means no result is delivered back to this finishing
            // activity.
            startActivityForResult(intent, -1, null)
            overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_out_bottom)
        }
    }
}
