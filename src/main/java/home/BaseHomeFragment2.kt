/*
 * Hosts the home screen's list: onViewReady wires the toolbar button, pull-to-refresh and a spaced
 * RecyclerView, then subscribes to the HomeViewModel's LiveData and sends each result either into
 * the adapter or into the binding's show and hide calls. Subclasses must supply initViews, which
 * has to set the adapter before onViewReady attaches it. User actions flow the other way: card
 * taps, reminders and series log an analytics event before asking the router for a screen, and
 * next-up posts its session to EventBus first. Swipe refreshes and results from activityLauncher
 * both go back to viewModel.refresh.
 */
package home

import android.content.res.Resources
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import adapters.HomeAdapter
import app.ui.base.BindingFragment as BaseFragment
import callbacks.EventCallback
import app.ui.banner.CardModel
import viewmodel.ActionViewModel
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import app.ui.navigation.BaseRouter
import home.listeners.PageData
import contracts.PopupResponder
import home.listeners.ReferralViewModel
import contracts.ScrollListener
import contracts.StateListener
import countdown.CountdownListener
import app.ui.binding.HomeScreenBinding
import decoration.SpacingItemDecoration
import timber.log.Timber as Logger
import app.navigation.AppRouter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as NoteListener
import refresh.RefreshListener
import app.logging.LogTagFactory
import tracking.TrackingListener
import home.listeners.CardActionListener
import app.util.handleResult
import app.util.openLink
import org.greenrobot.eventbus.EventBus

abstract class BaseHomeFragment2 : BaseFragment<HomeViewModel, HomeScreenBinding>(HomeViewModel::class), NoteListener, EventCallback, CountdownListener, RefreshListener, PageData, TrackingListener, BaseRouter, StateListener, ScrollListener, PopupResponder, ReferralViewModel, CardActionListener, reminders.RemindersViewModel, home.listeners.Presenter, home.listeners.FeaturedWorkshopsListener, home.listeners.MyWorkshopsListener, home.listeners.MyRemindersListener, app.rating.RateAppListener {

    abstract override fun initViews()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must be assigned by initViews, bindAdapter or the adapter setter before onViewReady reaches
     * the recycler setup; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapater: HomeAdapter

    final override fun getLayoutId(): Int = R.layout.fragment_home_new

    /**
     * Order matters: listeners come first, then initViews so the subclass can build mAdapater,
     * then the recycler, and only then the observers, whose callbacks all write into that adapter
     * or binding.
     */
    override fun onViewReady() {
        binding.toolbar.actionButton.setOnClickListener {
            showPremium(Values.LOCATION_HOME_TAB.displayName)
        }
        // A swipe calls onRefresh on this fragment, which asks the view model to reload.
        binding.swipeRefresh.setOnRefreshListener(this)

        initViews()
        // Converts 32 dp to pixels with the system display density and truncates the result, so
        // density 2.625 gives 84 px and density 2.0 gives 64 px.
        binding.recycler.addItemDecoration(SpacingItemDecoration((32 * Resources.getSystem().displayMetrics.density).toInt(), 1))
        binding.recycler.adapter = mAdapater

        viewModel.run {
            isLoading.observe(viewLifecycleOwner) { binding.show(it) }

            premiumBannerCell.observe(this@BaseHomeFragment2) {
                mAdapater.setPremiumBanner(it)
            }

            workshopTimerCell.observe(this@BaseHomeFragment2) {
                mAdapater.setWorkshopTimer(it)
            }

            // Each new cell list is submitted and then binding.refresh(false) runs, whatever the
            // list holds.
            cells.observe(this@BaseHomeFragment2) {
                mAdapater.submitList(it)
                binding.refresh(false)
            }

            // A successful result goes to the onUserReceived hook, which does nothing unless a
            // subclass overrides it; errors are dropped.
            userResult.observe(viewLifecycleOwner) { result ->
                result.handleResult(
                    successHandler = ::onUserReceived,
                    errorHandler = { },
                )
            }
            // Success fills and shows the next-up series block, and any error hides it, so an
            // error after an earlier success hides the block again.
            nextUpSeriesResult.observe(viewLifecycleOwner) { result ->
                result.handleResult(
                    successHandler = { series ->
                        binding.setNextUpSeries(series)
                        binding.showNextUpSeries()
                    },
                    errorHandler = { binding.hideNextUpSeries() },
                )
            }
            // The next-up session follows the same pattern: success sets and shows the block, and
            // an error hides it.
            nextUpSessionResult.observe(viewLifecycleOwner) { result ->
                result.handleResult(
                    successHandler = { session ->
                        binding.setNextUpSession(session)
                        binding.showNextUpSession()
                    },
                    errorHandler = { binding.hideNextUpSession() },
                )
            }
            // Two observers share welteRioListResult, each updating its own section from the same emission.
            welteRioListResult.observe(viewLifecycleOwner) { result ->
                result.handleResult { series ->
                    if (series.isEmpty()) {
                        // An empty list hides the section rather than showing it with nothing in
                        // it.
                        binding.hideWelteRio()
                    } else {
                        binding.setWelteRio(series)
                        binding.showWelteRio()
                    }
                }
            }
            // The partner section is driven by the partner's list.
            partnerWelteRioListResult.observe(viewLifecycleOwner) { result ->
                result?.handleResult { series ->
                    if (series.isEmpty()) {
                        binding.hidePartnerSeries()
                    } else {
                        binding.setPartnerSeries(series)
                        binding.showPartnerSeries()
                    }
                }
            }
            // This observer only ever shows the no-session state, and only on an empty success; it
            // never hides that state, and it ignores errors.
            welteRioListResult.observe(viewLifecycleOwner) { result ->
                result.handleResult(
                    successHandler = { series ->
                        if (series.isEmpty()) binding.showNoSessionSeries()
                    },
                    errorHandler = { },
                )
            }
        }
    }

    final override fun onRefresh() {
        viewModel.refresh()
    }

    /**
     * Only CardModel events are handled; any other data, including null, is ignored, as is a card
     * with no content or url.
     */
    final override fun onEvent(data: Any?) {
        when(data) {
            is CardModel -> {
                // open the cross-sell offer link, when the card has one
                data.content?.url?.let { url ->
                    Analytics.trackCrossSellOfferOpenedEvent(Values.LOCATION_HOME_TAB, url)
                    // Tracking runs before this check, so a card tapped while the fragment has no
                    // context is still recorded, but no link opens.
                    context?.let { context ->
                        context.openLink(url)
                    }
                }
            }
        }
    }

    /**
     * Opens PremiumActivity with location as an extra; router must be an AppRouter, or the cast
     * throws ClassCastException.
     */
    fun showPremium(location: String) {
        val appRouter = router as AppRouter
        // Timber applies this tag only to the next log call, which is the debug line below.
        Logger.tag(LogTagFactory.tag(appRouter))
        Logger.d("show premium screen [graph]")
        val putExtras: (Intent) -> Unit = { intent ->
            intent.putExtra(PremiumActivity.EXTRA_LOCATION, location)
        }
        val activity = appRouter.activity
        val intent = Intent(activity, PremiumActivity::class.java)
        putExtras(intent)
        intent.data = null
        // A negative request code behaves like startActivity, so no result is delivered and this
        // launch does not trigger activityLauncher's refresh.
        activity.startActivityForResult(intent, -1, null)
        // Replaces the default transition with the given enter animation for the premium screen
        // and exit animation for the current one.
        activity.overridePendingTransition(com.cyletix.lasting.R.anim.slide_show_subscreen, com.cyletix.lasting.R.anim.anim_no_anim)
    }

    /**
     * Called with each successfully loaded user; the default does nothing.
     */
    open fun onUserReceived(user: User) {}

    override fun openReminders() = trackRemindersOpened()

    fun trackRemindersOpened() {
        // The event is sent before the router is asked to show reminders.
        Analytics.trackContentSectionedOpenedEvent(
            tab = Values.TAB_HOME,
            subTab = Values.SECTION_MY_REMINDERS.displayName,
            closeTab = Values.SECTION_VIEW_ALL_REMINDERS.displayName
        )
        router.showReminders()
    }

    // series

    fun trackSeriesSectionOpened() {
        // Logs the section-opened event, then opens the series list with a property map that
        // records the path the user came from.
        Analytics.trackContentSectionedOpenedEvent(
            tab = Values.TAB_HOME,
            subTab = Values.SECTION_MY_SERIES.displayName,
            closeTab = Values.SECTION_SERIES.displayName
        )
        router.showSeriesList(
            mapOf(
                EventProperty.LOCATION to Values.LOCATION_HOME_TAB,
                EventProperty.PATH_TAB to Values.TAB_EXPLORE,
                EventProperty.PATH_TAB_SECTION_TITLE to Values.SECTION_MY_SERIES.displayName,
                EventProperty.PATH_SECTION_TITLE to Values.SECTION_SERIES.displayName,
            )
        )
    }

    // series end

    // next up

    fun openNextUpSession(session: Session) {
        // postSticky keeps the session on the default EventBus as the latest sticky event of its
        // type, so a subscriber that registers later still receives it; posting before
        // showSessionFlow means it is already there when the flow opens.
        EventBus.getDefault().postSticky(session)
        router.showSessionFlow(
            sessionId = session.id,
            properties = mapOf(
                EventProperty.LOCATION to Values.LOCATION_HOME_TAB,
                EventProperty.PATH_TAB to Values.TAB_HOME,
                EventProperty.PATH_TAB_SECTION_TITLE to Values.SECTION_NEXT_UP.displayName,
                EventProperty.PATH_SECTION_TITLE to Values.SECTION_SERIES.displayName,
            )
        )
    }

    /**
     * Hook that bindAdapter runs after the field is set; the default does nothing.
     */
    open fun onAdapterSet(adapter: HomeAdapter) = Unit

    /** The home list's adapter (mAdapater), as the subclasses name it. */
    var adapter: HomeAdapter
        get() = mAdapater
        set(value) {
            // Unlike bindAdapter, this setter does not call onAdapterSet.
            mAdapater = value
        }

    /** Takes [adapter] as the home list's adapter and hands it to [onAdapterSet]. */
    fun bindAdapter(adapter: HomeAdapter) {
        // The field is set before the hook runs, so onAdapterSet can already read mAdapater or
        // adapter.
        mAdapater = adapter
        onAdapterSet(adapter)
    }

    /* ---------- Launchers ------------ */

    val activityLauncher = registerForActivityResult(StartActivityForResult()) {
        // As a property initializer, the launcher is registered while the fragment is being
        // constructed, as the Activity Result API requires; any result, whatever its code,
        // triggers a reload.
        viewModel.refresh()
    }

    // The names under which the home bindings (HomeBannerBinding, HomeBannerBinding3,
    // HomeNextUpBinding, NextUpCardBinding) reach this fragment.
    fun getHomeViewModel(): HomeViewModel = viewModel

    /**
     * Alias of getHomeViewModel; both return the same view model.
     */
    fun homeViewModel(): HomeViewModel = viewModel

    fun router(): BaseRouter = router

    // The screen stands for its router too (BaseRouter): it answers with the home tab's router.
    override fun getTopLevelDestinations(): Set<*> = router.topLevelDestinations

    override fun isTopLevelDestination(): Boolean = router.isTopLevelDestination

    /**
     * Up navigation is delegated to router, and its result is returned unchanged.
     */
    override fun navigateUp(): Boolean = router.navigateUp()

    /**
     * Same as showPremium under another name.
     */
    fun showPremiumScreen(location: String) = showPremium(location)

    /** The premium banner card's tap (ClickableCardBinding, through CellInfo.state). */
    fun openPremiumActivity(location: String) = showPremium(location)
}
