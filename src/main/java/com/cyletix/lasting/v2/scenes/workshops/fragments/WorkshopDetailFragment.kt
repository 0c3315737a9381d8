/*
 * Shows one workshop's detail page. It reads the workshop, event and category ids and the
 * analytics properties from the fragment arguments, or else from the activity intent, falling back
 * to the deep link path, and stores them in the view model. It then binds the layout and observes
 * the view model's results. Workshop, event and removal results refresh the info panel header. A
 * successful booking offers to add the event to the calendar, and errors are shown to the user.
 * The join button and taps on related classes lead into joinWorkshop and onEvent, which read the
 * view model's current values rather than waiting for them.
 */
package com.cyletix.lasting.v2.scenes.workshops.fragments

import adapters.RelatedWorkshopsAdapter
import adapters.WorkshopEventsAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.base.BindingBaseFragment as BaseFragment
import callbacks.EventCallback
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.isEventActive
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import app.ui.binding.WorkshopDetailBinding
import dates.DateUtils
import kotlinx.datetime.LocalDateTime as DateTimeFactory
import decoration.SpacingItemDecoration
import app.dialog.AlertDialogs
import items.ClassItem
import lifecycle.LifecycleCallbacks
import listeners.WorkshopDetailState
import listeners.WorkshopInfoListener
import app.util.LiveDataUtils
import app.ui.navigation.BaseNavigator as NoDestinationFlow
import permissions.PermissionRequestDialog
import app.lambdas.StringResources
import text.NoteFormatter
import viewmodel.ActionViewModel
import appbar.AppBarState
import common.ActivityUtils
import app.di.ServiceLocator
import views.setClickableText
import android.content.res.Resources
import app.util.openLink
import app.resource.Status

class WorkshopDetailFragment :
    BaseFragment<WorkshopDetailViewModel, WorkshopDetailBinding>(WorkshopDetailViewModel::class),
    WorkshopDetailState, WorkshopInfoListener, LifecycleCallbacks, EventCallback {

    /**
     * Rebuilt on every setupViews call, so it always belongs to the current view.
     */
    var workshopDetailsAdapter: WorkshopEventsAdapter? = null

    /**
     * Unlike the events adapter, this one survives view recreation; setupViews creates it only
     * when it is still null.
     */
    var relatedWorkshopsAdapter: RelatedWorkshopsAdapter? = null

    /**
     * The status bar is recoloured only when the host context is an Activity; any other context is
     * ignored.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            ActivityUtils.setStatusBarColor(context, R.color.status_bar_video_green)
            ActivityUtils.updateStatusBarIcons(context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_workshop_details
    }

    override fun setupViews() {
        viewModel.workshopInfoListener = this
        // Fragment arguments take precedence. The intent is consulted only when there are no
        // arguments, and only if it carries WORKSHOP_ID_EXTRA. Missing id keys default to -1.
        arguments?.let {
            this.viewModel.workshopId = it.getLong("WORKSHOP_ID_EXTRA", -1)
            this.viewModel.selectedWorkshopEventId = it.getLong("WORKSHOP_EVENT_ID_EXTRA", -1)
            this.viewModel.selectedWorkshopsCategoryId = it.getLong("WORKSHOP_CATEGORY_ID_EXTRA", -1)
            // A null or non-map value makes the cast throw, and the catch turns that into an empty
            // map, so the view model never receives a null map.
            this.viewModel.mAnalyticProperties = try {
                if (it.containsKey("ANALYTICS_PROPERTIES_EXTRA")) {
                    it.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
                } else {
                    mutableMapOf<EventProperty, Any?>()
                }
            } catch (e: Exception) {
                mutableMapOf<EventProperty, Any?>()
            }
        } ?: run {
            activity?.intent?.let {
                if (it.hasExtra("WORKSHOP_ID_EXTRA")) {
                    this.viewModel.workshopId =
                        activity?.intent?.getLongExtra("WORKSHOP_ID_EXTRA", -1)
                    this.viewModel.selectedWorkshopEventId =
                        activity?.intent?.getLongExtra("WORKSHOP_EVENT_ID_EXTRA", -1)
                    this.viewModel.selectedWorkshopsCategoryId =
                        activity?.intent?.getLongExtra("WORKSHOP_CATEGORY_ID_EXTRA", -1)
                    this.viewModel.mAnalyticProperties = try {
                        if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true) {
                            activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
                        } else {
                            mutableMapOf<EventProperty, Any?>()
                        }
                    } catch (e: Exception) {
                        mutableMapOf<EventProperty, Any?>()
                    }
                }
            }
        }
        // Read from the intent even when the ids came from the fragment arguments; defaults to
        // false.
        viewModel.fromDeeplink =
            activity?.intent?.getBooleanExtra("FROM_DEEPLINK_EXTRA", false) ?: false

        // Without a workshop id the first path segment of the deep link holds it
        if (this.viewModel.workshopId == -1L) {
            val uri: Uri? = activity?.intent?.data
            // A deep link such as /123/abc yields segments [123, abc], so the id becomes 123. A
            // missing URI, an empty path or a non-numeric first segment finishes the flow instead.
            // Setup still continues afterward.
            try {
                uri?.let { data ->
                    this.viewModel.workshopId = data.pathSegments.first().toLong()
                } ?: (navigator as NoDestinationFlow).finishFlow()
            } catch (e: Exception) {
                (navigator as NoDestinationFlow).finishFlow()
            }
        }

        // The binding must already exist here; the double-bang throws if setupViews runs without a
        // view.
        binding!!.apply {
            viewModel = this@WorkshopDetailFragment.viewModel
            uiState = this@WorkshopDetailFragment

            // Back presses from the header are delivered to this fragment.
            header.bind(
                AppBarState(
                    backListener = this@WorkshopDetailFragment,
                    manualBackEnabled = true
                )
            )

            summarySection.actionButton.setOnClickListener { joinWorkshop() }
        }

        val participateDescription = binding!!.participateDescription
        val description = getString(R.string.live_workshops_screen_description_init)
        // Only the given substring of the description is made tappable and underlined, and tapping
        // it opens the external store page.
        participateDescription.setClickableText(
            text = description,
            clickableText = "Zoom app",
            underline = true,
            onClick = { requireActivity().openLink("https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en") }
        )

        // The related adapter is kept across view recreations; it and the decoration are attached
        // once to each newly created list.
        (relatedWorkshopsAdapter ?: RelatedWorkshopsAdapter({ onEvent(it) }, null)).also { adapter ->
            relatedWorkshopsAdapter = adapter
            binding!!.tagList.adapter = adapter
            // Fifteen density-independent pixels converted with the system display density; for
            // example, a density of 2.0 gives 30 pixels.
            binding!!.tagList.addItemDecoration(
                SpacingItemDecoration((15 * Resources.getSystem().displayMetrics.density).toInt(), 1)
            )
        }

        // Taps on session cells reach onEvent through the EventCallback interface that this
        // fragment implements.
        workshopDetailsAdapter = WorkshopEventsAdapter().apply { eventCallback = this@WorkshopDetailFragment }
        binding!!.sessionList.adapter = workshopDetailsAdapter

        // The emitted value is ignored; any change of workshop or event just rebuilds the header
        // title from current values.
        viewModel.workshopResult().observe(viewLifecycleOwner) {
            updateInfoCellTitle()
        }

        viewModel.workshopEventResult().observe(viewLifecycleOwner) {
            updateInfoCellTitle()
        }

        viewModel.bookedWorkshopResult().observe(viewLifecycleOwner) {
            val workshop = LiveDataUtils.currentValue(viewModel.workshopResult())
            val event = LiveDataUtils.currentValue(viewModel.workshopEventResult())
            // Only a booking made is offered; a refused one shows the server's word (as the session's classes page does).
            if (it.status == Status.ERROR) showError(it.error)
            // The dialog needs both workshop and event to be loaded already; a success that
            // arrives before they load shows nothing.
            if (workshop != null && event != null && it.status == Status.SUCCESS) {
                showConfirmDialog(workshop, event)
            }
        }

        // A removal changes what the header shows, so it is refreshed whatever the outcome, and an
        // error is reported on top.
        viewModel.removedWorkshopResult().observe(viewLifecycleOwner) {
            updateInfoCellTitle()
            if (it.status == Status.ERROR) showError(it.error)
        }

        viewModel.relatedWorkshopsCells.observe(viewLifecycleOwner) {
            relatedWorkshopsAdapter?.submitList(it)
        }
    }

    /**
     * Both launchers are registered as property initializers, so registration happens while the
     * fragment is constructed, before it starts, as the Activity Result API requires. Their
     * results are ignored.
     */
    val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    val premiumLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Acts only when user, workshop and event all have current values; otherwise the tap does
     * nothing. A user counts as booked when the purchased result holds any value.
     */
    fun joinWorkshop() {
        val user = LiveDataUtils.currentValue(viewModel.userResult())
        val workshop = LiveDataUtils.currentValue(viewModel.workshopResult())
        val event = LiveDataUtils.currentValue(viewModel.workshopEventResult())
        val userBooked = LiveDataUtils.currentValue(viewModel.purchasedWorkshopResult()) != null
        if (user != null && workshop != null && event != null) {
            // onDemand is true whenever the event has a start time. In that case the view model's
            // onDemandWorkshopEvent is used instead of the event.
            val onDemand = event.startTime != null
            val inDemandEvent = if (onDemand) viewModel.onDemandWorkshopEvent else event
            // The branches are checked in order. Non-premium users always see the premium screen,
            // even if they have booked. A booked user joins live or watches the recording.
            // Otherwise, an event with a start time is booked and one without a start time opens
            // its recording.
            when {
                !user.isPremium -> {
                    (navigator as NoDestinationFlow).showPremiumScreen(premiumLauncher, Values.LOCATION_WORKSHOP_DETAIL_PAGE)
                }
                userBooked -> {
                    // For a booked event that is not active, the recording opens only when
                    // inDemandEvent is non-null. When onDemand is false, that is the event itself,
                    // so the recording always opens.
                    if (event.isEventActive()) {
                        // A missing live link or a missing workshop value means nothing is tracked
                        // or opened.
                        if (com.bumptech.glide.ContextUtils.isContextValid(context)) {
                            event.liveLink?.let { liveLink ->
                                LiveDataUtils.currentValue(viewModel.workshopResult())?.let { workshop ->
                                    val location = viewModel.mAnalyticProperties[EventProperty.LOCATION] as Values? ?: Values.LOCATION_WORKSHOP_DETAIL_PAGE
                                    val path = viewModel.mAnalyticProperties[EventProperty.PATH_TAB] as Values?
                                    val tabTitle = viewModel.mAnalyticProperties[EventProperty.PATH_TAB_SECTION_TITLE] as String?
                                    val sectionTitle = (viewModel.mAnalyticProperties[EventProperty.PATH_SECTION_TITLE] as String?)?.takeIf { it != workshop.title }
                                    val subSectionTitle = viewModel.mAnalyticProperties[EventProperty.PATH_SUB_SECTION_TITLE] as String?
                                    val subSubSectionTitle = (viewModel.mAnalyticProperties[EventProperty.PATH_SUB_SUB_SECTION_TITLE] as String?)?.takeIf { it != workshop.title }

                                    Analytics.trackWorkshopLiveJoinedEvent(
                                            workshop, event, location, path, tabTitle, sectionTitle, subSectionTitle,
                                            subSubSectionTitle, workshop.title)

                                    // Stores the event id paired with a value built from the
                                    // current clock just before leaving for the live link.
                                    viewModel.workshopEventDuration = Pair(
                                            first = event.id, second = StringResources.create(DateTimeFactory, DateUtils.clock())
                                    )
                                    requireActivity().openLink(liveLink)
                                }
                            }
                        }
                    } else if (inDemandEvent != null) {
                        openRecording(event)
                    }
                }
                onDemand -> {
                    viewModel.bookWorkshopEvent(event.id)
                }
                else -> {
                    openRecording(event)
                }
            }
        }
    }

    /**
     * Analytics are sent only when the workshop is loaded. The duration pair is stored whenever
     * the context is valid, even if the event has no recording link to open.
     */
    fun openRecording(event: WorkshopEvent) {
        if (com.bumptech.glide.ContextUtils.isContextValid(context)) {
            LiveDataUtils.currentValue(viewModel.workshopResult())?.let { workshop ->
                val location = viewModel.mAnalyticProperties[EventProperty.LOCATION] as Values? ?: Values.LOCATION_WORKSHOP_DETAIL_PAGE
                val path = viewModel.mAnalyticProperties[EventProperty.PATH_TAB] as Values?
                val tabTitle = viewModel.mAnalyticProperties[EventProperty.PATH_TAB_SECTION_TITLE] as String?
                val sectionTitle = (viewModel.mAnalyticProperties[EventProperty.PATH_SECTION_TITLE] as String?)?.takeIf { it != workshop.title }
                val subSectionTitle = viewModel.mAnalyticProperties[EventProperty.PATH_SUB_SECTION_TITLE] as String?
                val subSubSectionTitle = (viewModel.mAnalyticProperties[EventProperty.PATH_SUB_SUB_SECTION_TITLE] as String?)?.takeIf { it != workshop.title }

                Analytics.trackWorkshopRecordingJoinedEvent(
                        workshop, event, location, path, tabTitle, sectionTitle, subSectionTitle, subSubSectionTitle,
                        workshop.title)
            }
            viewModel.workshopEventDuration = Pair(
                    first = event.id,
                    second = StringResources.create(DateTimeFactory, DateUtils.clock())
            )
            event.recordingLink?.let { recordingLink ->
                requireActivity().openLink(recordingLink)
            }
        }
    }

    /**
     * The dialog has no title. Confirming leads to the calendar permission request, and declining
     * does nothing.
     */
    fun showConfirmDialog(
            workshop: Workshop,
            workshopEvent: WorkshopEvent
    ) {
        AlertDialogs.showDialog(
                context,
                null,
                getString(R.string.workshop_add_to_calendar_text, workshop.title),
                getString(R.string.add_to_calendar),
                { requestCalendarPermission(workshop, workshopEvent) },
                getString(R.string.no),
                { })
    }

    /**
     * Needs both the info cell and the workshop. It mutates the cell's headerTitle in place and
     * then rebinds the panel, so the view model's cell keeps the new title.
     */
    fun updateInfoCellTitle() {
        val infoCell = viewModel.workshopInfoCell.value
        val workshop = LiveDataUtils.currentValue(viewModel.workshopResult())

        if (infoCell != null && workshop != null) {
            // The formatted string is parsed as HTML, so markup in the resource is rendered rather
            // than shown as text.
            infoCell.headerTitle =
                    NoteFormatter.fromHtml(ServiceLocator.context().getString(R.string.workshop_share_title, workshop.title))
            binding!!.infoPanel.bind(infoCell)
        }
    }

    /**
     * Both calendar permissions are requested together. Only a grant adds the event through the
     * view model; a denial does nothing.
     */
    fun requestCalendarPermission(workshop: Workshop, event: WorkshopEvent) {
        val perms = listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).toTypedArray()

        val listener = { viewModel.addWorkshopEventToCalendar(workshop, event) }
        val callback = { }

        // Without a fragment manager no dialog is shown and the event is never added.
        fragmentManager?.let {
            val dialog = PermissionRequestDialog()
            dialog.onGranted = listener
            dialog.onDenied = callback
            dialog.permissions = perms
            dialog.requestCode = 59
            dialog.show(it, "permission")
        }
    }

    /**
     * Any data that is not an ActionViewModel makes the cast throw. Of the subtypes, only
     * ClassItem is handled.
     */
    override fun onEvent(data: Any) {
        val actionsViewModel = data as ActionViewModel

        when (actionsViewModel) {
            is ClassItem -> {
                val info = LiveDataUtils.currentValue(viewModel.workshopInfoResult())
                // Events are looked up by the tapped item's workshop id, preferring the matching
                // event id and falling back to the first one. A missing entry or an empty list
                // leaves the tap without effect.
                val event = info?.workshopEvents?.get(actionsViewModel.workshopId)
                    ?.let { events ->
                        events.find { it.id == actionsViewModel.workshopEventId }
                            ?: events.firstOrNull()
                    }
                val workshop = LiveDataUtils.currentValue(viewModel.workshopResult())
                if (workshop != null && event != null) {
                    val location = Values.LOCATION_WORKSHOP_DETAIL_PAGE
                    val path = viewModel.mAnalyticProperties[EventProperty.PATH_TAB] as Values?
                    val sectionTitle = Values.SECTION_RELATED_CLASSES

                    // The view is tracked with this page's workshop but the tapped item's event,
                    // under the related-classes section.
                    Analytics.trackWorkshopViewedEvent(
                            workshop, event, location, path, sectionTitle.displayName, currentSectionTitle = workshop.title)

                    (navigator as NoDestinationFlow).showWorkshopDetail(
                            workshopId = actionsViewModel.workshopId,
                            workshopEventId = actionsViewModel.workshopEventId,
                            categoryId = actionsViewModel.categoryId,
                            mAnalyticsProperties = mutableMapOf(
                                EventProperty.LOCATION to location,
                                EventProperty.PATH_TAB to Values.TAB_EXPLORE,
                                EventProperty.PATH_TAB_SECTION_TITLE to sectionTitle.displayName,
                                EventProperty.PATH_SECTION_TITLE to workshop.title
                            )
                    )
                }
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
