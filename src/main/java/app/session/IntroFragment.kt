/*
 * Introductory page of a session: it shows the page's title, subtitle and content in a header
 * layout and offers a next button whose clicks are throttled to one per 500 ms and handed to a
 * ClickHandlerLambda. On attach to a SessionActivity it sets up the close header, and any Activity
 * host gets a blue status bar with light styling; onResume sets the header again through the
 * activity held by SessionPageFragment.
 */
package app.session

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.HeaderInputBinding
import app.ui.binding.TitleBinding3 as NextButton
import binder.BindingMapper
import clicks.ClickStream
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import common.ActivityUtils
import java.util.concurrent.TimeUnit

class IntroFragment() : SessionPageFragment() {
    lateinit var binding: HeaderInputBinding

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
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
        binding = BindingMapper.inflate(
            inflater,
            R.layout.header_input,
            container,
            false
        ) as HeaderInputBinding
        // getLayoutTransition returns null unless the container has a LayoutTransition, so the
        // layout must give it one; APPEARING animates views as they are added.
        binding.container.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING)
        val view: View = binding.root
        val title: String? = getString(R.string.session_continue_button)
        val button: NextButton = binding.nextButtonLayout
        button.setTitle(title)
        val nextButtonView: TextView = button.nextButton
        val observable = ClickStream(nextButtonView).throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        )
        observable.subscribe(
            CallbackAdapter(
                7,
                ClickHandlerLambda(
                    2,
                    this
                )
            )
        )
        // Letter spacing is measured in ems, so 0.05 adds a twentieth of the text size between
        // letters.
        binding.titleText.setLetterSpacing(0.05f)
        binding.subtitleText.setLetterSpacing(0.05f)
        binding.captionText.setLetterSpacing(0.05f)
        // the intro page's texts: its title, subtitle and content
        page?.let {
            binding.titleText.text = it.title
            binding.subtitleText.text = it.subtitle
            binding.captionText.text = it.content
        }
        return view
    }

    public override fun onResume() {
        super.onResume()
        retainInstance = true
        // activity is lateinit and is set only when the fragment is attached to a SessionActivity;
        // with any other host this line throws.
        activity.setupCloseHeader()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
