/*
 * The theme is read afresh on every access from the context ServiceLocator holds at that moment.
 */
package colors

import android.content.res.Resources
import app.di.ServiceLocator

/** The theme the app's colours resolve against now (the application context's theme). */
object ThemeHolder {
    val current: Resources.Theme?
        get() = ServiceLocator.context().theme
}
