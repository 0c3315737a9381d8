/*
 * Fades a just-bound text view from 0.2 to full opacity over 600 ms.
 */
package effects

import android.widget.TextView

/** Small view effects of the bound cells. */
object ViewEffects {

    /**
     * Draws the eye to a status line that has just been bound for a highlighted cell (the partner's
     * unread notes / completion on a journey or next-up row): it fades the line in from faint.
     */
    @JvmStatic
    fun highlight(textView: TextView) {
        // Cancelling first keeps an earlier fade still running on a rebound view from overriding
        // this one.
        textView.animate().cancel()
        textView.alpha = 0.2f
        textView.animate().alpha(1f).setDuration(600L).start()
    }
}
