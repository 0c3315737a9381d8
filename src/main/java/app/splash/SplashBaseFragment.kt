package app.splash

import app.ui.navigation.BaseNavigator
import app.ui.host.ComparisonHost
import android.content.Intent
import android.net.Uri
import app.logging.LogTagFactory as LogTags
import app.logging.Logger
import app.ui.base.BaseFragment
import app.ui.binding.SimpleTextBinding
import app.ui.util.ScreenHelper
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values

// Splash screen base class
abstract class SplashBaseFragment : BaseFragment<SplashViewModel>(SplashViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun setupViews() {
        // Routes the launch intent once the authentication state is known
        viewModel.authenticated().observe(viewLifecycleOwner) {
            // A launch intent with no data becomes Uri.EMPTY, which has no scheme and so always
            // falls through to onUnmatchedDeepLink.
            val data = requireActivity().intent?.data ?: Uri.EMPTY
            // Runs on every value the observer receives, not only the first, and routes the
            // current intent again each time; the value itself is not read.
            handleDeepLink(data)
        }

        ScreenHelper.setup(requireContext(), 0)
        // Displays the app version
        (binding!! as SimpleTextBinding).textView.text = "2.1.21"
    }

    // Parse an incoming lasting deep link [uri] and start the relevant intent on the navigator.
    fun handleDeepLink(uri: Uri) {
        val scheme = uri.scheme
        val host = uri.host
        val path = uri.path
        if (scheme == null || scheme != "getlasting") {
            onUnmatchedDeepLink(uri)
            return
        }
        if (host == null || host != "series") {
            onUnmatchedDeepLink(uri)
            return
        }
        // User data loading starts only for a matched link, before either screen is launched.
        viewModel.loadUserData()
        // The path prefix check is case-sensitive, so "/session" and "/sessions/5" open the
        // session flow while "/Session" or an empty path opens the series screen.
        if (path != null && path.startsWith("/session", false)) {
            // The casts throw ClassCastException when the activity is not a ComparisonHost or its
            // router is not a BaseNavigator.
            val navigator = (requireActivity() as ComparisonHost).getRouter() as BaseNavigator
            // These properties travel as the "properties" extra alongside source, marking the
            // launch as coming from a deep link.
            val properties = mapOf(EventProperty.LOCATION to Values.LOCATION_DEEP_LINK)
            Logger.tag(LogTags.tagOf(navigator))
            Logger.log("show session flow [graph]")

            // Properties are copied into a HashMap because putExtra needs a Serializable value.
            val extras: Intent.() -> Unit = {
                putExtra("source", "Session Deeplink")
                putExtra("properties", HashMap(properties))
            }
            val intent = Intent(navigator.activity, SessionActivity::class.java)
            extras(intent)
            // The full deep link is passed on so the target activity can read its own path and
            // query.
            intent.data = uri
            // Request code -1 means no result is delivered back, since this activity finishes
            // right after.
            navigator.activity.startActivityForResult(intent, -1, null)
            navigator.activity.finish()
            // The transition is set after finish so the splash holds while the new screen slides
            // in.
            navigator.activity.overridePendingTransition(R.anim.hold, R.anim.decelerate_down)
        } else {
            val navigator = (requireActivity() as ComparisonHost).getRouter() as BaseNavigator
            Logger.tag(LogTags.tagOf(navigator))
            Logger.log("show series detail screen [graph]")

            // The series screen gets no source or properties extras, only the URI set as data
            // below.
            val extras: Intent.() -> Unit = {}
            val intent = Intent(navigator.activity, SeriesActivity::class.java)
            extras(intent)
            intent.data = uri
            navigator.activity.startActivityForResult(intent, -1, null)
            // Same finish-then-transition order as the session branch.
            navigator.activity.finish()
            navigator.activity.overridePendingTransition(R.anim.hold, R.anim.decelerate_down)
        }
    }

    // Handles a deep link that this screen does not route itself
    abstract fun onUnmatchedDeepLink(uri: Uri)

    companion object {

        const val DEFAULT_FLAGS: Int = 0
    }
}
