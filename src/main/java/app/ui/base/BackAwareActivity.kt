/*
 * Adds one public flag to an AppCompat activity, as a plain JVM field that Java and Kotlin code
 * set and read directly.
 */
package app.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that is told when a back press comes from its navigator (goBack found nothing to
 * pop) rather than from the user: navigatingBack is set just before onBackPressed runs.
 */
abstract class BackAwareActivity : AppCompatActivity() {
    @JvmField
    var navigatingBack: Boolean = false
}
