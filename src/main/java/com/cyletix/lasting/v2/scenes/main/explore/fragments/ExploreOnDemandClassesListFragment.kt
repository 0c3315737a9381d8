/*
 * Shows a filtered, paged list of on-demand classes on top of BaseFilteredClassesListFragment.
 * initViews runs the base setup, then binds the header and the back and retry clicks. It also
 * sizes the toolbar and shows or hides the filter header depending on whether the view model is
 * sub-filtering. Every event is routed through handleFilterEvent, which adds a scroll to the top
 * after a FlaggedTopicCell filter change.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import android.view.View
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel
import app.adapters.MultiTypeAdapter
import app.ui.binding.ExploreClassesBinding2
import appbar.AppBarState
import themes.ColorTheme as ListClickAction
import explore.cells.FlaggedTopicCell
import explore.BaseFilteredClassesListFragment
import explore.scrollOnDemandClassesToTop
import extensions.isActive
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.ActionViewModel
import com.cyletix.lasting.R

class ExploreOnDemandClassesListFragment : BaseFilteredClassesListFragment<ExploreOnDemandClassesListViewModel>(ExploreOnDemandClassesListViewModel::class) {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun getLayoutId(): Int = 2131558582

  /**
   * Each event goes through handleFilterEvent, so the override below applies to every tap.
   */
  override fun onEvent(data: ActionViewModel) {
    handleFilterEvent(data)
  }

  override fun initViews() {

    // Base setup runs before any of the bindings below.
    super.initViews()

    (binding as ExploreClassesBinding2).viewModel = viewModel

    (binding as ExploreClassesBinding2).mHeaderLayout.state = AppBarState(
        showBackButton = true,
        lineVisiblity = ListClickAction.TRANSPARENT
    )

    (binding as ExploreClassesBinding2).mEmptyState.mToolbar.setOnClickListener {
      activity?.onBackPressed()
    }

    (binding as ExploreClassesBinding2).mAppBar.emptyState.setOnClickListener {

      with(binding as ExploreClassesBinding2) {
        // The list's current views are removed before the view model restarts paging.
        mRecyclerView.removeAllViews()
        this@ExploreOnDemandClassesListFragment.viewModel.restartPaging()
      }

    }

    (binding as ExploreClassesBinding2).mHeaderTitle.setFilter(this)

    (binding as ExploreClassesBinding2).mSearchView.state = viewModel.pageHeader()

    (binding as ExploreClassesBinding2).mToolbar.layoutParams =
        (binding as ExploreClassesBinding2).mToolbar.layoutParams.apply {
          // One toolbar height is used when sub-filtering and a different one otherwise; this
          // matches the header visibility set below.
          height = (if (viewModel.isSubFiltering) resources.getDimension(R.dimen.collapsing_toolbar_images_height) else resources.getDimension(
              2131165340)).toInt()
        }

    (binding as ExploreClassesBinding2).mHeaderTitle.root.apply {
      // The filter header is hidden while sub-filtering and shown otherwise.
      if (viewModel.isSubFiltering) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
      }
    }

    // The inherited adapter property is set before topicsAdapter() supplies the recycler view's
    // adapter.
    adapter = MultiTypeAdapter().apply {
      this.owner = this@ExploreOnDemandClassesListFragment
    }

    (binding as ExploreClassesBinding2).mRecyclerView.adapter = topicsAdapter()
  }

  /**
   * Reapplies the same page header that initViews set.
   */
  override fun setupViews() {
    (binding as ExploreClassesBinding2).mSearchView.state = viewModel.pageHeader()
  }

  override fun handleFilterEvent(data: ActionViewModel) {
    super.handleFilterEvent(data)
    if (isActive && data is FlaggedTopicCell) {
      // The scroll is launched on the main dispatcher, so it runs after this call and the base
      // handling have returned.
      GlobalScope.launch(context = Dispatchers.Main) {
        scrollOnDemandClassesToTop()
      }
    }
  }

}
