/*
 * Shows meditation cells in a two-column grid under an app bar with a back button and an
 * empty-state message, and starts a session when a cell is tapped. initViews first stores an
 * analytics property map on the view model. It then wires the binding, adapter, grid layout and
 * spacing. Last, it subscribes three view-model streams to MeditationsObserver instances that
 * differ only by index 0, 1 or 2. onEvent later reads the map stored in initViews to fill in the
 * play event, then asks the view model to start the session.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import android.content.res.Resources
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import explore.MeditationsObserver
import explore.MeditationsSpanSizeLookup
import app.adapters.MultiTypeAdapter
import app.list.decor.GridSpacingDecoration
import app.ui.base.BaseFragment
import app.ui.binding.ExploreMeditationsBinding
import callbacks.EventCallback
import explore.cells.MeditationCell
import extensions.isActive
import viewmodel.ActionViewModel
import appbar.AppBarState
import app.models.ContentItem
import themes.ColorTheme as ListClickAction
import common.ActivityUtils

/**
 * Made the adapter's owner in initViews; as an EventCallback it acts only on MeditationCell data
 * in onEvent.
 */
class ExploreMeditationsListFragment : BaseFragment<ExploreMeditationsListViewModel>(ExploreMeditationsListViewModel::class), EventCallback {

  companion object {
    /**
     * Index given to the observer of meditationCells; the other two streams use 1 and 2.
     */
    const val DEFAULT_INDEX = 0
  }

  /**
   * Assigned only in initViews, so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var mMeditationsAdapter: MultiTypeAdapter

  override fun getLayoutId(): Int = 2131558580

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The keyboard is hidden only when the attaching context is an Activity; any other context
    // skips it.
    if (context is Activity) {
      ActivityUtils.hideKeyboard(context)
    }
  }

  override fun initViews() {

    val args = arguments

    // Analytics properties come from the arguments, or else from the hosting activity's intent
    @Suppress("UNCHECKED_CAST")
    viewModel.mAnalyticProperties =
        try {
          val bundle = args
          // Arguments take precedence: when a bundle exists but lacks the key, the result is an
          // empty map and the activity intent is never checked.
          if (bundle != null) {
            if (bundle.containsKey("ANALYTICS_PROPERTIES_EXTRA")) {
              // If the stored value is null or not a map, the cast throws and the catch below
              // yields an empty map.
              bundle.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
            } else mutableMapOf()
          } else {
            // Compared with true because either the activity or its intent may be null.
            if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true) {
              activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
            } else mutableMapOf()
          }
        } catch (e: Exception) {
          // Any failure while reading or casting falls back to an empty map, so onEvent can always
          // index it.
          mutableMapOf()
        }

    (binding as ExploreMeditationsBinding).viewModel = viewModel
    (binding as ExploreMeditationsBinding).headerLayout.state = AppBarState(
        lineVisiblity = ListClickAction.TRANSPARENT,
        showBackButton = true)

    (binding as ExploreMeditationsBinding).toolbarBinding.toolbar.setOnClickListener { activity?.onBackPressed() }
    (binding as ExploreMeditationsBinding).emptyStateBinding.state = ContentItem(
        getString(2132017543), null)

    mMeditationsAdapter = MultiTypeAdapter().apply {
      this.owner = this@ExploreMeditationsListFragment
    }

    // Two columns, with the span lookup deciding per position how many columns an item takes; the
    // spacing below scales 32 and 27 by the system density, e.g. 64 and 54 pixels at density 2.0.
    val layoutManager = GridLayoutManager(requireContext(), 2).apply {
      spanSizeLookup = MeditationsSpanSizeLookup(this@ExploreMeditationsListFragment)
    }

    (binding as ExploreMeditationsBinding).recyclerView.layoutManager = layoutManager

    (binding as ExploreMeditationsBinding).recyclerView.addItemDecoration(
        GridSpacingDecoration((32 * Resources.getSystem().displayMetrics.density).toInt(),
            (27 * Resources.getSystem().displayMetrics.density).toInt())
    )

    (binding as ExploreMeditationsBinding).recyclerView.adapter = mMeditationsAdapter

    with(viewModel) {

      // This observer, like the two below, follows the view lifecycle and detaches when the view
      // is destroyed.
      meditationCells.observe(viewLifecycleOwner, Observer(MeditationsObserver(this@ExploreMeditationsListFragment, DEFAULT_INDEX)))

      // The same observer class is reused, with index 1 for series results and 2 for session
      // results.
      seriesResult().observe(viewLifecycleOwner, Observer(MeditationsObserver(this@ExploreMeditationsListFragment, 1)))
      sessionResult().observe(viewLifecycleOwner, Observer(MeditationsObserver(this@ExploreMeditationsListFragment, 2)))
    }


  }

  override fun onEvent(data: Any?) {
    // Taps are ignored unless the fragment is active and the data is a MeditationCell.
    if (isActive && data is MeditationCell) {

      val properties = viewModel.mAnalyticProperties

      // A missing location or tab falls back to the Explore values.
      val activitySource = properties[EventProperty.LOCATION] as Values? ?: Values.SECTION_EXPLORE
      val tabName = properties[EventProperty.PATH_TAB] as Values? ?: Values.TAB_EXPLORE
      // Section and sub-sub-section titles are sent as null when they equal the cell title, e.g.
      // section "Sleep" with a cell titled "Sleep" sends null; the other titles stay null when
      // absent.
      val tabSectionTitle = properties[EventProperty.PATH_TAB_SECTION_TITLE] as String?
      val sectionTitle = properties[EventProperty.PATH_SECTION_TITLE] as String?
      val subSectionTitle = properties[EventProperty.PATH_SUB_SECTION_TITLE] as String?
      val subSubSectionTitle = properties[EventProperty.PATH_SUB_SUB_SECTION_TITLE] as String?

      Analytics.trackPlayMomentEvent(data.title, activitySource, tabName, tabSectionTitle,
          if (sectionTitle == data.title) null else sectionTitle, subSectionTitle,
          if (subSubSectionTitle == data.title) null else subSubSectionTitle, data.title)

      // The session starts only after the play event has been tracked.
      viewModel.startSession(data.seriesId)

    }
  }
}
