/*
 * Closing screen of a session: on attach to a SessionActivity it keeps the activity as its
 * callback and sets up the close header, and any Activity host gets a blue status bar with light
 * styling. Its next button feeds throttled clicks into a ClickHandlerLambda, and its title is the
 * continue string while the callback reports more actions, another string resource otherwise.
 */
package app.session

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.ExploreMyClassesBindingBase
import app.ui.binding.TitleBinding3 as NextButton
import app.ui.host.HostFragment
import binder.BindingMapper
import clicks.ClickStream
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import common.ActivityUtils
import java.util.concurrent.TimeUnit

class ClosingFragment() : HostFragment() {
    @JvmField
    var callback: SessionBaseActivity? = null

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires SessionActivity to be a SessionBaseActivity; for any other host
        // callback stays null, so the button keeps its layout title and onResume does nothing.
        if (context is SessionActivity) {
            callback = context as SessionBaseActivity
            (context as SessionActivity).setupCloseHeader()
        }
        if (context is Activity) {
            val activity: Activity = context
            ActivityUtils.setStatusBarColor(
                activity,
                R.color.blue
            )
            ActivityUtils.setLightStatusBar(activity)
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ExploreMyClassesBindingBase =
            BindingMapper.inflate(
                inflater,
                R.layout.fragment_session_series_goals_page_2,
                container,
                false
            ) as ExploreMyClassesBindingBase
        val button: NextButton = binding.actionButton
        val view: TextView = button.nextButton
        // throttleFirst passes the first click and drops any others in the following 500 ms, so a
        // double tap acts once.
        val observable = ClickStream(view).throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        )
        observable.subscribe(
            CallbackAdapter(
                9,
                ClickHandlerLambda(
                    4,
                    this
                )
            )
        )

        val callback: SessionBaseActivity? = this.callback
        if (callback != null) {
            if (callback.hasMoreActions()) {
                button.setTitle(getString(R.string.session_continue_button))
            } else {
                button.setTitle(getString(2132017408))
            }
        }
        return binding.root
    }

    /**
     * The close header is set up again on every resume, not only on attach.
     */
    public override fun onResume() {
        super.onResume()
        retainInstance = true
        val callback: SessionBaseActivity? = this.callback
        if (callback != null) {
            callback.setupCloseHeader()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
