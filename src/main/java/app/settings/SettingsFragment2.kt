/*
 * Builds the settings screen: it fetches the user, renders settings rows into the generalSettings
 * container, and routes taps on those rows to navigation, sharing, links or support emails.
 * onCreateView runs first: it handles any deep link on the activity intent, requests a Firebase
 * dynamic link and wires up the update view model. setupViews then binds the view model and starts
 * observing the user and subscription state. Each change in subscription state clears and rebuilds
 * the rows from the cached user. Subclasses supply the title, the profile subtitle and the
 * handling for deep-link paths this class does not match.
 */
package app.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialogs.DialogHost
import app.ui.base.BaseFragment
import app.ui.binding.SettingsBinding
import app.util.sendEmail
import app.util.supportEmailBody
import app.util.shareText
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.util.openLink
import com.cyletix.lasting.R
import com.cyletix.lasting.home.vm.UpdateViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel
import com.garvovel.core.domain.model.User
import remoteconfig.AppRemoteConfig
import compat.DrawableLoader
import kotlinx.coroutines.launch
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import listeners.SettingsItemListener as ReactionListener
import app.util.LiveDataUtils
import app.logging.Logger
import app.logging.LogTagFactory
import menu.SettingsItemKind
import app.ui.navigation.BaseNavigator
import app.views.BulletView
import app.resource.Resource
import screens.RemindersNavigator
import app.navigation.SettingsNavigator
import ui.settings.SettingsItemCell
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Acts as its own row listener, so every tap on a row it builds comes back to onItemClick, which
 * is final so subclasses cannot change the routing.
 */
abstract class SettingsFragment2 : BaseFragment<SettingsViewModel>(SettingsViewModel::class), ReactionListener, DialogHost {

    abstract fun getScreenTitle(): String?

    @JvmField
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Created lazily and scoped to this fragment; it is first touched in onCreateView.
     */
    val updateViewModel: UpdateViewModel by viewModels()


    final override fun getLayoutId(): Int = R.layout.fragment_settings

    /**
     * The default null leaves the profile row with no detail line; overrides receive the same user
     * that drives the rest of the list.
     */
    open fun getProfileSubtitle(user: User): String? = null

    /**
     * Called by handleDeepLink with the last path segment when that segment starts with neither
     * "account" nor "my_data"; the default ignores it.
     */
    open fun onUnknownPath(fullPath: String) {}

    override fun setupViews() {
        // The fetch starts before the observers below are attached, which is harmless because
        // LiveData replays its latest value to a new observer.
        requireViewModel().fetchUser()
        (binding!! as SettingsBinding).run {
            setViewModel(requireViewModel())
            // The two arguments fill the placeholders of the version string resource.
            versionText.text = getString(R.string.version, "2.1.21", "20121099")
        }

        // Each user result is handed to SettingsStateHandler; what happens to it is defined there.
        requireViewModel().userResult().observe(viewLifecycleOwner, SettingsStateHandler(this, 0)::invoke)
        // A change in subscription state rebuilds the rows, so the subscription row appears or
        // disappears.
        requireViewModel().getSubscriptionActive().observe(viewLifecycleOwner, ::onActiveSubscription)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Deep links are read from the hosting activity's intent, so they are handled again each
        // time this view is created while the intent still carries data; the matched branches
        // clear that data to stop a repeat.
        activity?.intent?.run {
            if (data != null) {
                data?.let { uri ->
                    handleDeepLink(uri)
                }
            }

            // The dynamic-link lookup is asynchronous, and both listeners are bound to the
            // activity, so Play services removes them when the activity stops.
            val linkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(this)
            linkTask.addOnSuccessListener(requireActivity(), ::onReceivedFirebaseDynamicLink)
            linkTask.addOnFailureListener(requireActivity()) { }
        }

        // Needs a context, so it is created here, once the fragment is attached.
        appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        updateViewModel.updateStatus.observe(viewLifecycleOwner, ::onUpdateStatus)

        updateViewModel.events.let { flow ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Each event is passed to UpdateEventHandler, which is called as a suspend
                // function of one value.
                flow.collect { (UpdateEventHandler(this@SettingsFragment2, null) as suspend (Any?) -> Unit)(it) }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun handleDeepLink(deepLink: Uri) {
        try {
            // For a link with the path /settings/account, the segments are [settings, account];
            // the checks below look only at the last one.
            val paths = deepLink.pathSegments
            // A link with no path segments is ignored.
            if (paths.isEmpty()) return

            // Matching is by prefix, so a final segment such as "account_delete" also opens the
            // account screen.
            val firstPath = paths.last()
            when {
                firstPath.startsWith("account") -> {
                    // Clearing the intent data keeps the same link from reopening this screen when
                    // the view is recreated.
                    activity?.intent?.data = null
                    // If the router is not a SettingsNavigator, this cast throws, the exception is
                    // caught below, and no navigation happens.
                    val navigator: BaseNavigator = getRouter() as SettingsNavigator
                    val logger = Logger.root
                    logger.tag(LogTagFactory.tagFor(navigator))
                    logger.debug("show my account screen [graph]")
                    // Navigates by action id through the fragment's own NavController, unlike
                    // onItemClick, which uses the navigator's controller.
                    androidx.navigation.fragment.NavHostFragment.findNavController(this@SettingsFragment2).navigate(R.id.action_settingsFragment_to_myAccountFragment, null, null)
                }
                firstPath.startsWith("my_data") -> {
                    activity?.intent?.data = null
                    val navigator: BaseNavigator = getRouter() as SettingsNavigator
                    val logger = Logger.root
                    logger.tag(LogTagFactory.tagFor(navigator))
                    logger.debug("show my data screen")
                    androidx.navigation.fragment.NavHostFragment.findNavController(this@SettingsFragment2).navigate(R.id.action_settingsFragment_to_myDataFragment, null, null)
                }
                else -> onUnknownPath(fullPath = firstPath)
            }
        } catch (e: Exception) {
            // NO OP
        }
    }

    private fun onReceivedFirebaseDynamicLink(receivedLink: Any?) {
    }

    /**
     * A result with no data, such as a loading or error state, leaves the current rows untouched.
     */
    private fun onUser(result: Resource<User>?) {
        result?.data?.let { user ->
            buildSettingsItems(user)
        }
    }

    private fun onActiveSubscription(isActive: Boolean?) {
        // The flag argument is not read here; the rows are rebuilt from the last user value, and
        // buildSettingsItems reads the flag from the view model itself. Nothing happens if no user
        // has loaded yet.
        requireViewModel().userResult().value?.data?.let { user ->
            buildSettingsItems(user)
        }
    }

    private fun onUpdateEvent(event: Any?) {
    }

    private fun onUpdateStatus(status: Any?) {
    }

    /**
     * Each call rebuilds the rows from scratch: it empties the container, then adds cells in a
     * fixed order of profile, optional subscription, optional organisation code, and share. It
     * must only run while the binding exists, because the binding is force-unwrapped.
     */
    fun buildSettingsItems(user: User) {
        (binding!! as SettingsBinding).generalSettings.run {
            removeAllViews()

            val items = mutableListOf<SettingsItemCell>()

            items += SettingsItemCell(
                kind = SettingsItemKind.PROFILE,
                title = getString(R.string.settingsButtonProfile),
                drawablePosition = DrawableLoader.getDrawable(requireContext(), R.drawable.vector_instruction),
                detail = getProfileSubtitle(user),
                reactionListener = this@SettingsFragment2
            )

            // The subscription row shows if the user reports an active subscription or the view
            // model's flag is true; a null flag counts as false.
            if (user.hasActiveStripeSubscriptions() || requireViewModel().getSubscriptionActive().value == true) {
                items += SettingsItemCell(
                    kind = SettingsItemKind.SUBSCRIPTION,
                    title = getString(R.string.settingsButtonSubscription),
                    drawablePosition = DrawableLoader.getDrawable(requireContext(), R.drawable.vector_subscription),
                    reactionListener = this@SettingsFragment2
                )
            }

            // The organisation-code row is offered only to users without an organisation, so a
            // null, empty or whitespace-only value shows it.
            if (user.organization.isNullOrBlank()) {
                items += SettingsItemCell(
                    kind = SettingsItemKind.ORGANISATION_CODE,
                    title = getString(R.string.settingsButtonOrgCode),
                    drawablePosition = DrawableLoader.getDrawable(requireContext(), R.drawable.vector_badge),
                    reactionListener = this@SettingsFragment2
                )
            }

            items += SettingsItemCell(
                kind = SettingsItemKind.SHARE,
                title = getString(R.string.settingsButtonShare),
                drawablePosition = DrawableLoader.getDrawable(requireContext(), R.drawable.vector_calendar),
                reactionListener = this@SettingsFragment2
            )

            items.forEach { item ->
                val cell = BulletView(requireContext()).apply {
                    bind(item)
                }
                // 7 = dividers at the beginning, between items and at the end
                showDividers = 7
                addView(cell)
            }
        }
    }

    /**
     * Routes a tapped row by its kind; null and any kind not listed here do nothing.
     */
    final override fun onItemClick(item: Enum<*>?) {
        when (item) {
            SettingsItemKind.NOTIFICATIONS_REMINDERS -> {
                (getRouter() as RemindersNavigator).showNotificationsReminders()
            }
            SettingsItemKind.PROFILE -> {
                val navigator: BaseNavigator = getRouter() as SettingsNavigator
                val logger = Logger.root
                logger.tag(LogTagFactory.tagFor(navigator))
                logger.debug("show my account screen [graph]")
                // Navigates by a raw destination id through the navigator's controller; the log
                // tag comes from the navigator instance.
                navigator.getNavController().navigate(2131361885, null, null)
            }
            SettingsItemKind.SUBSCRIPTION -> {
                val navigator: BaseNavigator = getRouter() as SettingsNavigator
                val logger = Logger.root
                logger.tag(LogTagFactory.tagFor(navigator))
                logger.debug("show subscription screen")
                navigator.getNavController().navigate(2131361868, null, null)
            }
            SettingsItemKind.ORGANISATION_CODE -> {
                val navigator: BaseNavigator = getRouter() as SettingsNavigator
                val logger = Logger.root
                logger.tag(LogTagFactory.tagFor(navigator))
                logger.debug("show subscription code screen")
                navigator.getNavController().navigate(2131361906, null, null)
            }
            SettingsItemKind.SHARE -> {
                // The shared text inserts the app link from remote config into the shareMessage
                // string.
                requireContext().shareText(getString(R.string.shareMessage, AppRemoteConfig.appLink))
            }
            SettingsItemKind.FAQ -> context?.openLink(AppRemoteConfig.faqLink)
            SettingsItemKind.CONTACT_SUPPORT -> {
                // The user and token are read from the view model once, at tap time. If no user
                // has loaded, no email is composed; a missing token is passed on as null.
                val user = LiveDataUtils.currentData(requireViewModel().userResult()) as User?
                val firebaseToken = LiveDataUtils.resourceData(requireViewModel().firebaseTokenResult()) as String?
                if (user != null) {
                    context?.run {
                        val email = AppRemoteConfig.customerSupportEmail
                        // Falls back to the bundled contactUsEmail address when remote config
                        // supplies no address.
                        val emailAddress = if (email.isNullOrEmpty()) {
                            getString(R.string.contactUsEmail)
                        } else AppRemoteConfig.customerSupportEmail

                        this.sendEmail(
                            emailAddress,
                            getString(R.string.contactUsMessage),
                            supportEmailBody(user, firebaseToken)
                        )
                    }
                }
            }
            SettingsItemKind.FEEDBACK -> {
                // Works like contact support, except that it always uses the bundled address and
                // the feedbackMessage string.
                val user = LiveDataUtils.currentData(requireViewModel().userResult()) as User?
                val firebaseToken = LiveDataUtils.resourceData(requireViewModel().firebaseTokenResult()) as String?
                if (user != null) {
                    context?.run {
                        val emailAddress = getString(R.string.contactUsEmail)
                        this.sendEmail(
                            emailAddress,
                            getString(R.string.feedbackMessage),
                            supportEmailBody(user, firebaseToken)
                        )
                    }
                }
            }
            SettingsItemKind.TERMS_OF_SERVICE -> {
                requireContext().openLink(AppRemoteConfig.termsLink)
            }
            SettingsItemKind.PRIVACY_POLICY -> {
                requireContext().openLink(AppRemoteConfig.privacyPolicyLink)
            }
            SettingsItemKind.ACCESSIBILITY -> {
                requireContext().openLink(AppRemoteConfig.accessibilityLink)
            }
            SettingsItemKind.MY_DATA -> {
                val navigator: BaseNavigator = getRouter() as SettingsNavigator
                val logger = Logger.root
                logger.tag(LogTagFactory.tagFor(navigator))
                logger.debug("show my data screen")
                navigator.getNavController().navigate(2131361886, null, null)
            }
            else -> {}
        }
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
