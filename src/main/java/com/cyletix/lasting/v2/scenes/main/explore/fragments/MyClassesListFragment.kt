/*
 * Shows the user's classes on top of BaseCommonClassesListFragment. It follows the same order as
 * the other common class lists: base setup, then view-model and header bindings, a back click and
 * the page header. Finally it sets the inherited adapter before topicsAdapter() supplies the
 * recycler view's adapter.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel
import app.adapters.MultiTypeAdapter
import app.ui.binding.ExploreMyClassesBindingBase2 as ExploreMyClassesBindingBase
import explore.BaseCommonClassesListFragment
import appbar.AppBarState
import themes.ColorTheme as ListClickAction

class MyClassesListFragment : BaseCommonClassesListFragment<ExploreMyClassesListViewModel>(ExploreMyClassesListViewModel::class) {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun getLayoutId(): Int = 2131558581

  override fun initViews() {
    // Base setup runs before the bindings below.
    super.initViews()

    (binding as ExploreMyClassesBindingBase).viewModel = viewModel

    (binding as ExploreMyClassesBindingBase).headerLayout.state = AppBarState(
        lineVisiblity = ListClickAction.TRANSPARENT,
        showBackButton = true)

    (binding as ExploreMyClassesBindingBase).errorLayout.header.setOnClickListener { activity?.onBackPressed() }

    (binding as ExploreMyClassesBindingBase).pageHeader.state = viewModel.pageHeader()

    // Assigned before topicsAdapter() is read for the recycler view.
    adapter = MultiTypeAdapter().apply {
      this.owner = this@MyClassesListFragment
    }

    (binding as ExploreMyClassesBindingBase).recyclerView.adapter = topicsAdapter()

  }

}
