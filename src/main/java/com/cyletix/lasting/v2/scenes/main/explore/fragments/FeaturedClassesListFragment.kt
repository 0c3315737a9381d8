/*
 * Shows a list of featured classes on top of BaseCommonClassesListFragment: after the base setup
 * it binds the view model, the app bar with a back button, a back click and the page header. It
 * then sets the inherited adapter before topicsAdapter() supplies the recycler view's adapter.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel
import app.adapters.MultiTypeAdapter
import app.ui.binding.ExploreFeaturedBinding
import explore.BaseCommonClassesListFragment
import appbar.AppBarState
import themes.ColorTheme as ListClickAction

class FeaturedClassesListFragment : BaseCommonClassesListFragment<ExploreFeaturedClassesListViewModel>(ExploreFeaturedClassesListViewModel::class) {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun getLayoutId(): Int = 2131558577

  override fun initViews() {

    // Base setup runs before this fragment's bindings.
    super.initViews()

    (binding as ExploreFeaturedBinding).viewModel = viewModel

    (binding as ExploreFeaturedBinding).header.state = AppBarState(
        lineVisiblity = ListClickAction.TRANSPARENT,
        showBackButton = true)

    (binding as ExploreFeaturedBinding).toolbar.header.setOnClickListener { activity?.onBackPressed() }

    (binding as ExploreFeaturedBinding).emptyState.state = viewModel.pageHeader()

    // Set before topicsAdapter() is read below.
    adapter = MultiTypeAdapter().apply {
      this.owner = this@FeaturedClassesListFragment
    }

    (binding as ExploreFeaturedBinding).recyclerView.adapter = topicsAdapter()
  }

}
