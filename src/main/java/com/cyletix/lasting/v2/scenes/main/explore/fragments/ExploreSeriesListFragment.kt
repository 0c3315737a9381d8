/*
 * Shows series and session cells in a two-column sticky-header grid, with a back button and a
 * footer message. initViews stores an analytics property map on the view model, then wires the
 * adapter and layout. It then subscribes three view-model streams to SeriesObserver instances that
 * differ by index. onEvent reads that map when a SessionCell is tapped. A live cell is tracked as
 * a play event and starts a session. Any other cell is tracked as a series-detail view and opens
 * the series detail with a newly built analytics map.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import app.adapters.ArrayItemAdapter
import app.ui.binding.ExploreSeriesBinding
import app.ui.base.BaseFragment
import app.navigation.AppRouter
import com.cyletix.lasting.v2.scenes.main.explore.showSeriesDetail
import callbacks.EventCallback
import explore.cells.SessionCell
import explore.SeriesObserver
import extensions.isActive
import appbar.AppBarState
import app.models.ContentItem
import themes.ColorTheme as ListClickAction
import common.ActivityUtils

/**
 * Set as the adapter's fragment in initViews; onEvent treats every event as a SessionCell.
 */
class ExploreSeriesListFragment : BaseFragment<ExploreSeriesListViewModel>(ExploreSeriesListViewModel::class), EventCallback {

  companion object {
    /**
     * Index for the seriesCells observer; the other streams use 2 and 1.
     */
    const val DEFAULT_INDEX = 0
  }

  /**
   * Assigned only in initViews; reading it before then throws.
   */
  lateinit var mSeriesAdapter: ArrayItemAdapter

  override fun getLayoutId(): Int = 2131558583

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The keyboard is hidden only when the context is an Activity.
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
          // When a bundle exists, only it is consulted: a missing key gives an empty map, even if
          // the intent carries the extra.
          if (bundle != null) {
            if (bundle.containsKey("ANALYTICS_PROPERTIES_EXTRA")) {
              // A null or non-map value makes the cast throw, which the catch turns into an empty
              // map.
              bundle.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
            } else mutableMapOf()
          } else {
            // Compared with true because the activity or its intent may be null.
            if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true) {
              activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<EventProperty, Any?>
            } else mutableMapOf()
          }
        } catch (e: Exception) {
          // Any exception while reading falls back to an empty map, which onEvent can still index.
          mutableMapOf()
        }

    (binding as ExploreSeriesBinding).vm = viewModel
    (binding as ExploreSeriesBinding).header.state = AppBarState(
        lineVisiblity = ListClickAction.TRANSPARENT,
        showBackButton = true)

    (binding as ExploreSeriesBinding).emptyState.header.setOnClickListener { activity?.onBackPressed() }
    (binding as ExploreSeriesBinding).footerState.state = ContentItem(
        getString(2132017797), null)

    // Starts with an empty mutable list; the observers below fill it.
    mSeriesAdapter = ArrayItemAdapter(mutableListOf()).apply {
      this.fragment = this@ExploreSeriesListFragment
    }

    // Two columns, from the sticky-header grid library's layout manager.
    val layoutManager = StickyHeaderGridLayoutManager(2)

    (binding as ExploreSeriesBinding).list.layoutManager = layoutManager

    (binding as ExploreSeriesBinding).list.adapter = mSeriesAdapter

    with(viewModel) {

      // This observer, like the two below, is tied to the view lifecycle and stops when the view
      // is destroyed.
      seriesCells.observe(viewLifecycleOwner, Observer(SeriesObserver(this@ExploreSeriesListFragment, DEFAULT_INDEX)))

      // Index 2 goes to series results and 1 to session results here.
      seriesResult().observe(viewLifecycleOwner, Observer(SeriesObserver(this@ExploreSeriesListFragment, 2)))
      sessionResult().observe(viewLifecycleOwner, Observer(SeriesObserver(this@ExploreSeriesListFragment, 1)))
    }


  }

  override fun onEvent(data: Any?) {
    with(data as SessionCell) {
      // Qualified so the check reads the fragment's state, not that of the SessionCell receiver.
      if (this@ExploreSeriesListFragment.isActive) {
        val properties = viewModel.mAnalyticProperties

        // A missing location or tab falls back to the Explore values; the title values stay null
        // when absent.
        val activitySource = properties[EventProperty.LOCATION] as Values? ?: Values.SECTION_EXPLORE
        val tabName = properties[EventProperty.PATH_TAB] as Values? ?: Values.TAB_EXPLORE
        val tabSectionTitle = properties[EventProperty.PATH_TAB_SECTION_TITLE] as String?
        val sectionTitle = properties[EventProperty.PATH_SECTION_TITLE] as String?
        val subSectionTitle = properties[EventProperty.PATH_SUB_SECTION_TITLE] as String?
        val subSubSectionTitle = properties[EventProperty.PATH_SUB_SUB_SECTION_TITLE] as String?

        if (this.isLive) {
          // Section and sub-sub-section titles equal to the cell title are sent as null, e.g.
          // section "Yoga" with cell "Yoga" sends null.
          Analytics.trackPlayMomentEvent(title, activitySource, tabName, tabSectionTitle,
              if (sectionTitle == this.title) null else sectionTitle, subSectionTitle,
              if (subSubSectionTitle == this.title) null else subSubSectionTitle, title)

          // A live cell goes straight to a session without opening the detail page.
          viewModel.startSession(seriesId)

        } else {
          // The detail page receives a newly built map: Explore-tab location, Explore tab, the
          // series section's display name and the cell title as section title, not the properties
          // this fragment received.
          Analytics.trackSeriesDetailPageViewedEvent(activitySource, tabName, tabSectionTitle,
              if (sectionTitle == this.title) null else sectionTitle, subSectionTitle,
              if (subSubSectionTitle == this.title) null else subSubSectionTitle, this.title)
          (router as AppRouter).showSeriesDetail(
              mapOf(Pair(EventProperty.LOCATION, Values.LOCATION_EXPLORE_TAB),
                  Pair(EventProperty.PATH_TAB, Values.TAB_EXPLORE),
                  Pair(EventProperty.PATH_TAB_SECTION_TITLE, Values.SECTION_SERIES.displayName),
                  Pair(EventProperty.PATH_SECTION_TITLE, this.title)), seriesId
          )
        }
      }
    }

  }
}
