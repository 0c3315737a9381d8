/*
 * A static, Java-callable bridge from data binding to ViewEffects.highlight.
 */
package highlight

import android.widget.TextView
import effects.ViewEffects

/** The next-up cell binding's name for the status-line highlight (effects.ViewEffects.highlight). */
class HighlightAdapter {
    companion object {
        @JvmStatic
        fun highlight(textView: TextView) = ViewEffects.highlight(textView)
    }
}

/** The shared HighlightAdapter the bindings read before highlighting. */
object HighlightAdapters {
    /**
     * One instance serves every binding; the class itself holds no state.
     */
    @JvmField
    val adapter = HighlightAdapter()
}
