/*
 * onAttach makes sure callback is set, taking the host activity when nothing set it earlier.
 * onCreateView reads callback once to title the button from hasMoreActions, so a callback set
 * after the view is built leaves the layout's title. Taps pass a 500 ms throttle before reaching
 * ClickHandlerLambda.
 */
package app.session

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.PageBindingBase
import android.os.SystemClock
import com.cyletix.lasting.R

/**
 * The "session finished" page shown after a session's results (layout fragment_session_finished,
 * its texts with the next button included). The button runs the session activity's next queued
 * action; its title says whether more actions follow.
 */
open class SessionNextFragment : SessionFragmentBase() {

    /**
     * A host that is not a SessionBaseActivity leaves callback null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // SessionActionRunnable sets the callback before showing the fragment; a fragment restored
        // by the fragment manager takes it from its host.
        if (callback == null && context is SessionBaseActivity) {
            callback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: PageBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_session_finished, container, false)
        val nextButton = binding.titleBinding
        // Repeated taps within 500 ms are dropped, as on the closing page.
        var lastClick = 0L
        nextButton.label.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // The mark lives in this view's listener, so a new view starts again at 0. Taps at
            // 1000 and 1300 ms keep only the first (300 < 500), and one at 1600 passes and becomes
            // the new mark.
            if (now - lastClick >= 500) {
                lastClick = now
                ClickHandlerLambda(0, this).invoke(it)
            }
        }
        val callback = this.callback
        if (callback != null) {
            nextButton.setTitle(getString(if (callback.hasMoreActions()) R.string.session_continue_button else R.string.session_header_done))
        }
        return binding.root
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
