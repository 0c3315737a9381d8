/*
 * Shows one horizontally scrolling home section whose kind is fixed by the constructor used:
 * meditations, featured workshops, reminders, series or my classes. Each constructor records
 * viewType and the listener, hands some sections' listener to the layout's data binding, and
 * attaches a fresh inner adapter to that binding's RecyclerView. bind casts the row model by
 * viewType and pushes its cells into the inner adapter. Inner adapters that report to this holder
 * send taps to onEvent, which forwards them for meditations or runs handleAction for the other
 * sections. handleAction records analytics and navigates through the fragment's router, so for
 * those sections the listener must also be a BaseHomeFragment2.
 */
package home.holders

import app.adapters.MultiTypeAdapter
import androidx.recyclerview.widget.DefaultItemAnimator as CollectionsUtils
import app.list.BaseCellAdapter
import callbacks.EventCallback
import app.adapter.HomeCellAdapter
import com.bumptech.glide.dpToPx
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import explore.cells.MeditationsContainerCell
import app.ui.binding.ShimmerBinding
import app.ui.binding.ShimmerCarouselBinding
import app.ui.binding.MyRemindersBaseBinding as ShimmerListBinding6
import app.ui.binding.ShimmerListBinding7
import app.ui.binding.ShimmerRecyclerBinding2
import decoration.SpacingItemDecoration
import home.BaseHomeFragment2
import homeadapters.MySeriesAdapter
import homeadapters.WorkshopsAdapter
import items.ClassItem
import home.listeners.FeaturedWorkshopsListener
import home.listeners.MyRemindersListener
import home.listeners.MyWorkshopsListener
import home.listeners.Presenter
import app.util.LiveDataUtils
import viewmodel.ActionViewModel
import app.navigation.OnboardingRouter
import navigation.RouterNavigation as RouterActions
import app.cells.DividerCell
import app.cells.EmptyStateCell
import app.cells.FeaturedWorkshopsCell
import app.cells.HomeReminderCell
import app.cells.MyRemindersCell
import app.cells.MyWelteRioCell
import app.cells.MyWorkshopsCell
import app.cells.WelteRioCell
import app.cells.ViewAllWorkshopsCell
import app.adapter2.ItemViewHolder

class HomeSectionViewHolder : ItemViewHolder, EventCallback {

    // Selects which home section this holder shows (0 meditations, 1 featured, 2 reminders, 3 series, 4 my classes)
    val viewType: Int
    /**
     * Typed Any? because every constructor takes a different listener type; onEvent casts it back
     * to EventCallback and handleAction casts it to BaseHomeFragment2, so a listener of the wrong
     * type fails with ClassCastException only when an item is tapped.
     */
    val listener: Any?
    lateinit var adapter: BaseCellAdapter

    /**
     * Featured workshops section (viewType 1): a WorkshopsAdapter with this holder as its
     * listener, so its item taps come back through onEvent and handleAction.
     */
    constructor(binding: ShimmerCarouselBinding, listener: FeaturedWorkshopsListener) : super(binding) {
        this.viewType = 1
        this.listener = listener

        if (this::adapter.isInitialized.not()) {
            adapter = WorkshopsAdapter(0).apply {
                this.listener = this@HomeSectionViewHolder
            }
            binding.recyclerView.apply {
                setHasFixedSize(false)
                addItemDecoration(SpacingItemDecoration(dpToPx(14), 0))
                adapter = this@HomeSectionViewHolder.adapter
            }
        }
    }

    /**
     * Meditations section (viewType 0): the outer listener goes straight onto the
     * MultiTypeAdapter, so item events from this list reach it directly and do not pass through
     * this holder's onEvent.
     */
    constructor(binding: ShimmerRecyclerBinding2, listener: EventCallback?) : super(binding) {
        this.viewType = 0
        this.listener = listener

        if (this::adapter.isInitialized.not()) {
            adapter = MultiTypeAdapter().apply {
                this.listener = listener
            }
            binding.recyclerView.apply {
                // Fixed size plus the default item animator, unlike the other sections, which
                // leave setHasFixedSize false or unset.
                setHasFixedSize(true)
                itemAnimator = CollectionsUtils()
                addItemDecoration(SpacingItemDecoration(dpToPx(16), 0))
                adapter = this@HomeSectionViewHolder.adapter
            }
        }
    }

    /**
     * Reminders section (viewType 2): the listener is also handed to the layout as its viewModel
     * variable, and the list lives in mRecyclerView with wider spacing than the other sections.
     */
    constructor(binding: ShimmerListBinding6, listener: MyRemindersListener) : super(binding) {
        this.viewType = 2
        this.listener = listener
        binding.viewModel = listener

        if (this::adapter.isInitialized.not()) {
            adapter = HomeCellAdapter(3).apply {
                this.listener = this@HomeSectionViewHolder
            }
            binding.mRecyclerView.apply {
                setHasFixedSize(false)
                addItemDecoration(SpacingItemDecoration(dpToPx(20), 0))
                adapter = this@HomeSectionViewHolder.adapter
            }
        }
    }

    /**
     * Series section (viewType 3): the Presenter feeds three places, the layout's uiState, the
     * MySeriesAdapter constructor and this holder's listener field, while the adapter's own
     * callback is this holder.
     */
    constructor(binding: ShimmerListBinding7, listener: Presenter) : super(binding) {
        this.viewType = 3
        this.listener = listener
        binding.uiState = listener

        if (this::adapter.isInitialized.not()) {
            adapter = MySeriesAdapter(listener).apply {
                this.listener = this@HomeSectionViewHolder
            }
            // No setHasFixedSize call is made here, so this RecyclerView keeps its default
            // setting.
            val decoration = SpacingItemDecoration(dpToPx(14), 0)
            binding.recyclerView.apply {
                addItemDecoration(decoration)
                adapter = this@HomeSectionViewHolder.adapter
            }
        }
    }

    /**
     * My classes section (viewType 4): the listener becomes the layout's item variable, and the
     * list is a WorkshopsAdapter built with 1 instead of the 0 used by the featured section.
     */
    constructor(binding: ShimmerBinding, listener: MyWorkshopsListener) : super(binding) {
        this.viewType = 4
        this.listener = listener
        binding.item = listener

        if (this::adapter.isInitialized.not()) {
            adapter = WorkshopsAdapter(1).apply {
                this.listener = this@HomeSectionViewHolder
            }
            binding.recycler.apply {
                setHasFixedSize(false)
                addItemDecoration(SpacingItemDecoration(dpToPx(14), 0))
                adapter = this@HomeSectionViewHolder.adapter
            }
        }
    }

    /**
     * The item's class must match viewType or the cast throws. An empty cell list leaves the inner
     * adapter untouched, so a holder that showed 3 cells and is rebound to a section with 0 cells
     * still shows the old 3.
     */
    override fun bind(item: ActionViewModel) {
        when (viewType) {
            0 -> {
                val model = item as MeditationsContainerCell
                super.bind(model)
                val items = model.cells
                if (items.isNotEmpty()) {
                    adapter.setItems(items)
                }
            }
            1 -> {
                val model = item as FeaturedWorkshopsCell
                super.bind(model)
                val items = model.cells
                if (items.isNotEmpty()) {
                    adapter.setItems(items)
                }
            }
            2 -> {
                val model = item as MyRemindersCell
                super.bind(model)
                val items = model.cells
                // isNullOrEmpty also covers a null cell list, which then skips setItems the same
                // way an empty one does.
                if (items.isNullOrEmpty().not()) {
                    adapter.setItems(items)
                }
            }
            3 -> {
                val model = item as MyWelteRioCell
                super.bind(model)
                val items = model.cells
                if (items.isNotEmpty()) {
                    adapter.setItems(items)
                }
            }
            else -> { // 4
                val model = item as MyWorkshopsCell
                super.bind(model)
                val items = model.cells
                if (items.isNotEmpty()) {
                    adapter.setItems(items)
                }
            }
        }
    }

    /**
     * For meditations, data must be a MeditationsContainerCell and goes to the outer listener, if
     * that listener is not null. For every other section it must be an ActionViewModel and is
     * handled here.
     */
    override fun onEvent(data: Any) {
        when (viewType) {
            0 -> {
                val cell = data as MeditationsContainerCell
                (listener as EventCallback?)?.onEvent(cell)
            }
            else -> handleAction(data as ActionViewModel)
        }
    }

    /**
     * Reacts to a tapped cell according to viewType. Any cell type not tested in the matching
     * branch is ignored without tracking or navigation.
     */
    fun handleAction(model: ActionViewModel) {
        when (viewType) {
            1 -> {
                if (model is ClassItem) {
                    val fragment = listener as BaseHomeFragment2
                    // The featured branch acts only while LiveDataUtils reports the fragment as
                    // active. The my-classes branch further down has no such check.
                    if (LiveDataUtils.isActive(fragment)) {
                        val workshopId = model.workshopId
                        // Both the workshop and its event are looked up in the fragment's
                        // HomeViewModel, and if either comes back null the tap is dropped with
                        // nothing tracked and no navigation.
                        val workshop = (fragment.viewModel as HomeViewModel).getWorkshop(workshopId)
                        val eventId = model.eventId
                        val workshopEvent = (fragment.viewModel as HomeViewModel).getWorkshopEvent(workshopId, eventId)
                        if (workshop != null && workshopEvent != null) {
                            val location = Values.LOCATION_HOME_TAB
                            val tab = Values.TAB_HOME
                            val section = Values.SECTION_FEATURED_CLASSES
                            // Tracking happens before navigation, and the same location, tab,
                            // section name and workshop title are passed on as path properties, so
                            // the opened screen receives the same context that was recorded.
                            Analytics.trackWorkshopViewedEvent(
                                workshop, workshopEvent, location, tab, section.displayName,
                                pathSectionTitle = workshop.title
                            )
                            RouterActions.openWorkshopEvent(
                                fragment.router as OnboardingRouter, workshopId, eventId,
                                mapOf(
                                    EventProperty.LOCATION to location,
                                    EventProperty.PATH_TAB to tab,
                                    EventProperty.PATH_TAB_SECTION_TITLE to section.displayName,
                                    EventProperty.PATH_SECTION_TITLE to workshop.title
                                )
                            )
                        }
                    }
                } else if (model is ViewAllWorkshopsCell) {
                    val fragment = listener as BaseHomeFragment2
                    // The "view all" cell records a section-opened event with the view-all title
                    // as its path, then opens the featured classes list.
                    Analytics.trackContentSectionedOpenedEvent(
                        Values.TAB_HOME, Values.SECTION_FEATURED_CLASSES.displayName,
                        pathSectionTitle = Values.SECTION_VIEW_ALL_FEATURED_CLASSES.displayName
                    )
                    RouterActions.openFeaturedClasses(fragment.router as OnboardingRouter, false, 3)
                }
            }
            2 -> {
                // A reminder tap records the section-opened event with the reminder's title, then
                // opens that reminder by its id.
                if (model is HomeReminderCell) {
                    val fragment = listener as BaseHomeFragment2
                    Analytics.trackContentSectionedOpenedEvent(
                        Values.TAB_HOME, Values.SECTION_MY_REMINDERS.displayName,
                        pathSectionTitle = model.title
                    )
                    RouterActions.openReminder(fragment.router as OnboardingRouter, model.id, 1)
                } else if (model is EmptyStateCell) {
                    (listener as BaseHomeFragment2).trackRemindersOpened()
                }
            }
            3 -> {
                // The WelteRioCell check adds nothing beyond the DividerCell test; only a
                // DividerCell tap records the series-section event.
                if (model !is WelteRioCell && model is DividerCell) {
                    (listener as BaseHomeFragment2).trackSeriesSectionOpened()
                }
            }
            else -> { // 4
                // Same flow as the featured ClassItem branch, but it reports SECTION_MY_CLASSES as
                // the section name and skips the fragment-active check.
                if (model is ClassItem) {
                    val fragment = listener as BaseHomeFragment2
                    val workshopId = model.workshopId
                    val workshop = (fragment.viewModel as HomeViewModel).getWorkshop(workshopId)
                    val eventId = model.eventId
                    val workshopEvent = (fragment.viewModel as HomeViewModel).getWorkshopEvent(workshopId, eventId)
                    if (workshop != null && workshopEvent != null) {
                        val location = Values.LOCATION_HOME_TAB
                        val tab = Values.TAB_HOME
                        Analytics.trackWorkshopViewedEvent(
                            workshop, workshopEvent, location, tab, Values.SECTION_MY_CLASSES.displayName,
                            pathSectionTitle = workshop.title
                        )
                        RouterActions.openWorkshopEvent(
                            fragment.router as OnboardingRouter, workshopId, eventId,
                            mapOf(
                                EventProperty.LOCATION to location,
                                EventProperty.PATH_TAB to tab,
                                EventProperty.PATH_TAB_SECTION_TITLE to Values.SECTION_MY_CLASSES.displayName,
                                EventProperty.PATH_SECTION_TITLE to workshop.title
                            )
                        )
                    }
                } else if (model is ViewAllWorkshopsCell) {
                    // Records that the my-classes section was opened through its view-all cell,
                    // then opens the my classes list.
                    val fragment = listener as BaseHomeFragment2
                    Analytics.trackContentSectionedOpenedEvent(
                        Values.TAB_HOME, Values.SECTION_MY_CLASSES.displayName,
                        pathSectionTitle = Values.SECTION_VIEW_ALL_MY_CLASSES.displayName
                    )
                    RouterActions.openMyClasses(fragment.router as OnboardingRouter, false, 3)
                }
            }
        }
    }
}
