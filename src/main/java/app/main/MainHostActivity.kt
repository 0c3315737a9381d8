/*
 * Base activity for the main screen: it hosts the tab pager and bottom navigation, wires the main,
 * app bar, review and update view models, and registers itself as the application's current
 * activity until finish or destroy. onCreate sets up the pager, billing, the Play review and
 * update clients and deep-link handling. The review manager must be assigned there before the
 * review view model is first read, because the custom factory builds that model from it. On resume
 * the rating card, startup popups and first-purchase check run at once if a user is loaded;
 * otherwise userLoadPending defers them to the user observer. Several members cast this to
 * MainActivity, so a subclass of that type is expected.
 */
package app.main

import com.bumptech.glide.ContextUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import androidx.lifecycle.lifecycleScope
import app.notes.BadgeCountManager as BadgeController
import base.BaseActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.android.billingclient.api.BillingClient as BillingConnection
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.home.vm.ReviewViewModel
import com.cyletix.lasting.home.vm.UpdateViewModel
import updateflow.UpdateState
import com.cyletix.lasting.main.vm.AppbarViewModel
import com.cyletix.lasting.v2.scenes.main.MainViewModel
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.core.domain.model.SubscriptionInfo
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import app.ui.binding.MainBinding as ActivityMainBinding
import dialogs.MessageDialogs
import androidx.fragment.app.FragmentActivity as HostActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.util.currentValue
import kotlinx.datetime.LocalDateTime
import app.logging.Logger
import app.logging.LogTagFactory
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener as OnTabSelectedListener
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.ui2.PageChangeDispatcher as PageChangeCallback
import app.dialog.PickerDialogFragment as RateAppDialog
import com.google.android.play.core.review.ReviewManager as ReviewClient
import com.google.android.play.core.review.ReviewManagerFactory
import app.ui.navigation.BaseRouter as Router
import app.navigation.AppRouter
import app.navigation.HomeModule
import app.di.ServiceLocator
import androidx.databinding.DataBindingUtil as BindingUtil
import sheets.ConfirmationBottomSheet
import kotlinx.datetime.DateTimeUnit as TimeStep
import timeutils.unitsSince

abstract class MainHostActivity : BaseActivity(), OnTabSelectedListener {
    /**
     * The rating card is only considered while this is true. It starts set and is cleared once
     * the review has been asked for (askForReview) or the dialog shown after an earlier request.
     */
    var ratingPending: Boolean = true
    /**
     * Set by onResume when no user is loaded yet; the userResult observer in onCreate then runs
     * the startup checks once and clears it.
     */
    var userLoadPending: Boolean = false
    @JvmField
    var currentTabIndex: Int = 0
    /**
     * Assigned in onCreate, which comes before onStart, onResume and onBackPressed, all of which
     * read it.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var mAdapter: MainPagerAdapter
    /**
     * Set in onCreate; the view model factory dereferences it with !!, so reviewViewModel must not
     * be read before that assignment.
     */
    @JvmField
    var reviewManager: ReviewClient? = null
    /**
     * Built in onCreate with the main view model as the listener for purchase updates.
     */
    var billingClient: BillingConnection? = null
    /**
     * Replaced by each showUpdateSheet call and only usable after the first one; onActivityResult
     * dismisses it when an optional update flow is cancelled.
     */
    lateinit var bottomSheetFragment: androidx.fragment.app.DialogFragment

    /**
     * Resolved from Koin as a HomeModule with this activity as the parameter, on first use by
     * getRouter.
     */
    private val appRouter: AppRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<HomeModule> { parametersOf(this) }
    }

    /**
     * Resolved from Koin on first read, which onCreate makes; the lazy is unsynchronized and
     * relies on main-thread reads, as every read here comes from lifecycle callbacks, observers or
     * lifecycleScope.
     */
    val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainViewModel>()
    }

    /**
     * Built through the overridden factory, which passes this class on to the default factory; its
     * currentNavController drives back handling and MainStateObserver.
     */
    private val appbarViewModel: AppbarViewModel by ViewModelLazy(
        AppbarViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /**
     * Made by the custom factory with reviewManager, so its first read must come after the
     * assignment in onCreate.
     */
    internal val reviewViewModel: ReviewViewModel by ViewModelLazy(
        ReviewViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /** The view models made with this screen's Play clients: the review manager (set in onCreate) and the update manager. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            ReviewViewModel::class.java -> ReviewViewModel(reviewManager!!) as T
            // Each creation gets a new Play update manager bound to the application context rather
            // than to this activity.
            UpdateViewModel::class.java -> UpdateViewModel(AppUpdateManagerFactory.create(applicationContext)) as T
            else -> super@MainHostActivity.defaultViewModelProviderFactory.create(modelClass)
        }
    }

    /** The main screen's view model (the Java screens read it as getMainViewModel()). */
    fun getMainViewModel(): MainViewModel = viewModel

    /**
     * Made by the custom factory; onCreate wires its update flow launcher, its status and its
     * events.
     */
    val updateViewModel: UpdateViewModel by ViewModelLazy(
        UpdateViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /**
     * Registered while the activity is constructed, since result launchers must be registered
     * before it starts; results go to MainActivity.handleLauncherResult.
     */
    @JvmField
    val activityResultLauncher = registerForActivityResult(ResultContract()) { result ->
        (this as MainActivity).handleLauncherResult(result)
    }

    /**
     * The dialog is shown only for a valid context that is not finishing, cannot be cancelled, and
     * has MainActivityHolder as its listener. Exceptions while showing are logged, and the
     * analytics event after the try block is sent whether or not the dialog appeared.
     */
    fun showRateAppDialog() {
        val listener = MainActivityHolder(this)

        try {
            if (ContextUtils.isContextValid(this) && this is HostActivity) {
                val dialog = RateAppDialog()
                dialog.listener = listener
                dialog.isCancelable = false

                if (!isFinishing) dialog.show(supportFragmentManager, RateAppDialog.TAG)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        Analytics.trackRateAppEvent(Values.STEP_MODAL_SHOWN, Values.VARIANT_1_STEP_FULL_SCREEN)
    }

    /**
     * A required update gives a sheet with no decline label, a no-op decline action, and no
     * dismissal by back or outside touch. An optional update adds a decline label whose action
     * dismisses the sheet. Confirming calls invokeUpdate on the update view model in both cases.
     */
    fun showUpdateSheet(isRequired: Boolean) {
        val title = if (isRequired) getString(2132017899) else getString(2132017892)
        val updateText = if (isRequired) getString(2132017898) else getString(2132017891)
        val onDecline: () -> Unit = if (isRequired) {
            {}
        } else {
            { bottomSheetFragment.dismiss() }
        }
        bottomSheetFragment = ConfirmationBottomSheet.getInstance(
            title,
            updateText,
            getString(2132017897),
            { updateViewModel.invokeUpdate() },
            if (isRequired) null else getString(2132017245),
            onDecline,
        )
        bottomSheetFragment.isCancelable = !isRequired

        if (!bottomSheetFragment.isAdded) {
            // Records the upgrade reminder under the 24-hour rule just before the sheet is shown.
            checkUpgradeReminder()
            bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
        }
    }

    /**
     * Marks the upgrade as shown when none was recorded, or when unitsSince in hours gives at
     * least 24; for example, a gap of 23 leaves the stored time as it is, while 24 marks it again.
     */
    fun checkUpgradeReminder() {
        val lastUpgradeReminder = viewModel.lastViewedUpgradeTimestamp().currentValue<LocalDateTime>()
        if (lastUpgradeReminder != null) {
            val diff = unitsSince(lastUpgradeReminder, TimeStep.HOUR)
            if (diff >= 24L) {
                viewModel.markUpgradeShown()
            }
        } else {
            viewModel.markUpgradeShown()
        }
    }

    fun showStartupPopups() {
        // A message in the launch intent takes priority over the paywall. It is removed from the
        // intent before it is shown, so a later resume with the same intent does not show it
        // again; with an invalid context the extra stays and nothing is shown.
        val message = intent.getStringExtra("SHOW_MESSAGE")
        if (message != null && !message.isBlank()) {
            if (ContextUtils.isContextValid(this)) {
                intent.removeExtra("SHOW_MESSAGE")
                MessageDialogs.show(this, null, message)
            }
        } else {
            // The paywall needs a loaded user, no recorded login or a gap of more than one day, no
            // popup or a gap of more than zero days, an account older than zero days, and no
            // premium; a premium popup within the last day stops it. For example, a login 3 days
            // ago, a popup 2 days ago and a 5-day-old account open it for a free user, while a
            // login 1 day ago does not.
            val lastLogin = viewModel.lastLoginSessionTimestamp().currentValue<LocalDateTime>()
            val daysSinceLogin = if (lastLogin != null) unitsSince(lastLogin, TimeStep.DAY) else null

            val user = viewModel.userResult().currentValue() ?: return
            val createdAt = user.createdAt
            // A user without createdAt counts as 0 days old, which keeps the paywall from opening.
            val accountAgeByDays = if (createdAt != null) unitsSince(createdAt, TimeStep.DAY) else 0L

            if (lastLogin == null || daysSinceLogin == null || daysSinceLogin > 1L) {
                val lastPopup = viewModel.lastShownPopup().currentValue<LocalDateTime>()
                val daysSincePopup = if (lastPopup != null) unitsSince(lastPopup, TimeStep.DAY) else null

                if ((lastPopup == null || daysSincePopup == null || daysSincePopup > 0L) &&
                    accountAgeByDays > 0L &&
                    !user.isPremium
                ) {
                    val lastPremiumPopup = viewModel.lastShownPremiumPopup().currentValue<LocalDateTime>()
                    if (lastPremiumPopup != null && unitsSince(lastPremiumPopup, TimeStep.DAY) < 1L) {
                        return
                    }

                    // Both timestamps are stored before launching, so the day-based checks block a
                    // repeat on the next resume.
                    viewModel.markPopupShown()
                    viewModel.markPremiumPopupShown()

                    val paywallIntent = Intent(this, PremiumActivity::class.java)
                    PremiumActivity.putLaunchExtras(paywallIntent, user, this)
                    paywallIntent.data = null
                    // A negative request code means Android delivers no result to onActivityResult
                    // for this launch.
                    startActivityForResult(paywallIntent, -1, null)
                }
            }
        }
    }

    /**
     * Sends the first Stripe purchase event only while firstPurchaseResult is false, never when it
     * is true or not loaded, and only for a user with an active Stripe subscription whose status
     * is PREMIUM.
     */
    fun validateFirstPurchase() {
        Logger.tag(LogTagFactory.tagOf(this))
        Logger.debug("Validating purchase: First Paying subscription purchase")
        if (viewModel.firstPurchaseResult().currentValue() == false) {
            val user = viewModel.userResult().currentValue()
            if (user != null && user.hasActiveStripeSubscriptions()) {
                if (user.subscriptionInfo?.status == SubscriptionInfo.SubscriptionStatus.PREMIUM) {
                    viewModel.trackFirstStripePurchasedEvent()
                }
            }
        }
    }

    /**
     * Clears the application's current activity right after finishing; onDestroy clears it too.
     */
    final override fun finish() {
        super.finish()
        (MainApplication.instance as MainApplication).currentActivity = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 2 is the Play update flow started in onCreate, and result 0 is a cancel: an
        // optional update only closes the sheet, while a required one closes the activity.
        if (resultCode == 0 && requestCode == 2) {
            Logger.warn("Update flow failed! Result code: $resultCode")
            if (!updateViewModel.isUpdateRequired) bottomSheetFragment.dismiss() else finish()
        }
    }

    /**
     * With no nav controller or current destination the press does nothing, and super is not
     * called here, so the system's default back action never runs.
     */
    final override fun onBackPressed() {
        val navController = appbarViewModel.currentNavController.value
        val destinationId = navController?.currentDestination?.id

        if (destinationId != null) {
            // On a top-level destination go back to the first tab, or leave when already there
            if ((this as MainActivity).topLevelDestinationIds.contains(destinationId)) {
                if (binding.viewPager.currentItem != 0) {
                    // Passing false jumps to the first tab without the smooth scroll.
                    binding.viewPager.setCurrentItem(0, false)
                } else {
                    finish()
                }
            } else {
                // Elsewhere go up in the visible tab's graph (BaseActivity's onBackPressed reaches no callback; the dispatcher's last callback may be a hidden tab's, which is never paused)
                navController?.navigateUp()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MainApplication).currentActivity = this

        val model = viewModel
        // From here on the main view model observes this activity's lifecycle.
        lifecycle.addObserver(model)
        binding = BindingUtil.setContentView(this, 2131558430) as ActivityMainBinding

        val mainActivity = this as MainActivity
        mAdapter = MainPagerAdapter(mainActivity)
        // Swipes are disabled, so pages change only through the bottom navigation or code.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = mAdapter
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = currentTabIndex
        // Both reselect registrations route to MainActivity.onTabReselected.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            mainActivity.onTabReselected(item)
        }
        binding.bottomNavigation.setOnNavigationItemReselectedListener { item ->
            mainActivity.onTabReselected(item)
        }
        // Selections go to this activity as the OnItemSelectedListener.
        binding.bottomNavigation.setOnItemSelectedListener(this)

        appbarViewModel.currentNavController.observe(this) { navController ->
            MainStateObserver(this, 2).invoke(navController)
        }

        billingClient = BillingConnection.newBuilder(this).setListener(viewModel).enablePendingPurchases().build()

        // Falls back to the activity itself when the application context is null.
        val context: Context = applicationContext ?: this
        val reviewClient = ReviewManagerFactory.create(context)
        reviewManager = reviewClient
        // This is the first read of reviewViewModel, and it comes after reviewManager is set, as
        // the factory requires.
        reviewViewModel.preWarmReview()

        val updateModel = updateViewModel
        // Play's update screen starts from this activity; its result comes back to onActivityResult
        // as request 2.
        updateModel.updateFlowLauncher = { info, options ->
            updateModel.updateManager.startUpdateFlowForResult(info, this, options, 2)
        }
        // Each Available status shows the update sheet in its required or optional form.
        updateModel.updateStatus.observe(this) { status ->
            if (status is UpdateState.Available) showUpdateSheet(updateModel.isUpdateRequired)
        }
        // Events are collected in lifecycleScope, so collection stops when the activity is
        // destroyed.
        updateModel.events
            .onEach { event -> (this as MainActivity).onUpdateEvent(event) }
            .launchIn(lifecycleScope)

        // Deep link intent handling
        if (intent.data != null) {
            val uri = intent.data
            if (uri != null) {
                // Plain deep links in the launch intent are handled right away, and dynamic links
                // resolve asynchronously below, so handleDeepLink can run for both.
                handleDeepLink(uri)
            }
        }

        // The listeners are tied to this activity and are removed when it stops.
        val linkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        // Register success listener
        linkTask.addOnSuccessListener(this) { linkData ->
            linkData?.link?.let { handleDeepLink(it) }
        }
        // Register failure listener
        linkTask.addOnFailureListener(this) { error ->
            Logger.error(error)
        }

        // Run the checks that were deferred until the user was loaded
        viewModel.userResult().observe(this) { user ->
            if (user != null && userLoadPending) {
                // Cleared before the checks run, so further user emissions do not repeat them
                // until a later resume sets it again.
                userLoadPending = false
                showRatingCardIfEligible()
                showStartupPopups()
                validateFirstPurchase()
            }
        }

        // Handle refreshed device data
        viewModel.deviceInfoStatus().observe(this) {
            // Each device info update triggers a user refresh, which may emit a new user to the
            // observer above.
            viewModel.refreshUserAfterSyncDeviceInfo()
        }
    }

    /**
     * Clears the current activity before the superclass tears down.
     */
    final override fun onDestroy() {
        (application as MainApplication).currentActivity = null
        super.onDestroy()
    }

    final override fun onResume() {
        // Re-checks the current tab's item before super.onResume, keeping the bar in step with
        // currentTabIndex.
        binding.bottomNavigation.menu.getItem(currentTabIndex).isChecked = true
        super.onResume()
        // With a loaded user the checks run on every resume; otherwise they wait for the observer
        // set up in onCreate.
        if (viewModel.userResult().currentValue() != null) {
            showRatingCardIfEligible()
            showStartupPopups()
            validateFirstPurchase()
        } else {
            userLoadPending = true
        }

        // Make sure the badge controller exists and is registered on the event bus
        BadgeController.getInstance()

        // Looks up the note with id -1 among the cached notes.
        val unacknowledgedWelcomeMessage = ServiceLocator.getNoteCache().getItems()
            .firstOrNull { it.id == -1L }

        // Post a notification for the message while the window is shown
        if (unacknowledgedWelcomeMessage != null &&
            window.decorView.rootView.isShown
        ) {
            // Posted on channel lp_channel_id under id 1, so a later post replaces it; it plays
            // the default notification sound and clears on tap. It is posted again on each resume
            // for as long as the note stays in the cache.
            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationBuilder(this, "lp_channel_id")
            builder.setSmallIcon(2131755008)
            builder.setContentText(getString(2132017792))
            builder.setAutoCancel(true)
            builder.setSound(defaultSound)
            val notificationManager = getSystemService("notification") as NotificationManager
            notificationManager.notify(1, builder.build())
        }
    }

    final override fun onStart() {
        super.onStart()
        // Each start registers a PageChangeCallback built with 2 and this activity on the pager.
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(2, this as MainActivity))
    }

    final override fun onStop() {
        super.onStop()
        binding.viewPager.unregisterOnPageChangeCallback(PageChangeCallback(2, this as MainActivity))
    }

    /**
     * Returns the router that Koin resolves lazily.
     */
    final override fun getRouter(): Router = appRouter

    /**
     * Runs only for a loaded user while ratingPending is true and accountAgeByDays is under 10. If
     * the card was shown before, it also needs a completed rating; otherwise
     * validateHomeRatingCard decides alone. Before any review request the Play review runs once
     * the activity is resumed, and ratingPending is left as it is here; after a request the dialog
     * shows and ratingPending is cleared. For example, a 4-day-old account never shown the card,
     * with validation passing and no earlier request, gets askForReview.
     */
    open fun showRatingCardIfEligible() {
        if (viewModel.userResult().currentValue() == null || !ratingPending) return

        val user = viewModel.userResult().currentValue()
        val hasCompletedRating = viewModel.hasCompletedRating().currentValue<Boolean>() ?: false
        val lastShownRatingCard = viewModel.lastShownRatingCard().currentValue<LocalDateTime>()
        val lastDismissedRatingCard = viewModel.lastDismissedRatingCard().currentValue<LocalDateTime>()

        if (user != null && user.accountAgeByDays < 10) {
            val shouldDisplayRate = if (lastShownRatingCard != null) {
                hasCompletedRating &&
                    viewModel.validateHomeRatingCard(lastShownRatingCard, lastDismissedRatingCard)
            } else {
                viewModel.validateHomeRatingCard(lastShownRatingCard, lastDismissedRatingCard)
            }

            if (shouldDisplayRate) {
                if (!reviewViewModel.alreadyAskedForReview) {
                    // Before any review request, Play's review is asked for once resumed; the
                    // dialog is its fallback.
                    lifecycleScope.launchWhenResumed { askForReview() }
                } else {
                    showRateAppDialog()
                    ratingPending = false
                }
            }
        }
    }

    /**
     * Receives the launch intent's data URI from onCreate and each resolved dynamic link.
     */
    abstract fun handleDeepLink(uri: Uri)

    companion object {
        /** Read by the Java callback adapters this activity builds (class-init reads); it carries no state. */
        const val NO_FLAG = 0
    }
}
