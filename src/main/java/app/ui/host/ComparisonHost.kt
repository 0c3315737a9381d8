package app.ui.host

import androidx.appcompat.app.AppCompatActivity
import app.ui.navigation.BaseRouter

/**
 * Base of the app's activities (BaseActivity, FragmentHostActivity): an AppCompatActivity that
 * names the router its screens navigate with.
 */
abstract class ComparisonHost : AppCompatActivity() {

    /** The router of the screens this activity hosts; null for an activity that has none. */
    open fun getRouter(): BaseRouter? = presenterFactory

    /** The router under the name some activities give it (SeriesActivity); getRouter() returns it by default. */
    open val presenterFactory: BaseRouter?
        get() = null
}
