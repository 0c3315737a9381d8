/*
 * Hosts the workshop screens through a lazily built router that the base activity reads via
 * getRouter. On resume, an intent flagged to show sections with a category ID gets a newly
 * inflated graph started with that ID; a flagged intent without the ID falls back to the router's
 * default screen. Finishing as task root first launches the main activity.
 */
package com.cyletix.lasting.v2.scenes.workshops

import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import base.BaseActivity

import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity

import helpers.IntentHelpers

import app.logging.Logger as Logs

import app.logging.LogTagFactory

import app.ui.navigation.BaseRouter

import workshop.WorkshopRouter

class WorkshopActivity : BaseActivity() {
    companion object {
        /**
         * getLongExtra returns this when the category key is absent, so a real category ID of -1
         * would be treated as missing.
         */
        private const val DEFAULT_VALUE = -1L
    }
    /**
     * Built once on first access, which may come from getRouter before onResume.
     */
    private val router: WorkshopRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WorkshopRouter(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.data

        setContentView(R.layout.sparrow_activity_workshop)
    }


    override fun onResume() {
        super.onResume()

        if (intent.getBooleanExtra("SHOW_WORKSHOP_SECTIONS", false)) {
            val workshopCategoryId = intent.getLongExtra("WORKSHOP_CATEGORY_ID_EXTRA", DEFAULT_VALUE)
            if (workshopCategoryId != DEFAULT_VALUE) {
                val navigator = router
                val logger = Logs.logger
                logger.tag(LogTagFactory.create(navigator))
                logger.log("show workshop sections")
                val arguments = Bundle()
                arguments.putLong("WORKSHOP_CATEGORY_ID_EXTRA", workshopCategoryId)
                // inflate the sections graph and open it with the requested category
                val fragment = navigator.activity.supportFragmentManager.findFragmentById(2131362415)
                val graph = (fragment as NavHostFragment).navController.navInflater.inflate(2131820563)
                graph.setStartDestination(2131362922)
                navigator.navController.setGraph(graph, arguments)
                // Clearing the flag keeps later resumes from rebuilding the graph.
                intent.removeExtra("SHOW_WORKSHOP_SECTIONS")
            }
            else {
                // The flag is kept here, so each later resume shows the default screen again.
                router.showDefaultScreen()
            }
        }
    }


    override fun getRouter(): BaseRouter = router


    override fun finish() {
        // reopen the main activity when this activity is the root of its task
        if (isTaskRoot) {
            // navigate to main activity
            val extras = Intent(this, MainActivity::class.java)
            IntentHelpers.defaultBlock.invoke(extras)
            extras.data = null
            startActivityForResult(extras, RESULT_OK, null)
        }

        super.finish()
        // Called after super.finish so the slide animation applies to this activity's exit.
        overridePendingTransition(com.cyletix.lasting.R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
