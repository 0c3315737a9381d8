/*
 * Shows a list of live classes under a collapsing toolbar and reloads the list when the toolbar
 * label or the coordinator area is tapped, or when a LiveClassesCell event arrives. observeData
 * lets the base class set up first, then binds the view model, header and click listeners. It then
 * sizes the toolbar spacer by isSubFiltering and installs a new adapter with this fragment as its
 * listener. Cell events go through handleFilterEvent, where the base handling runs before this
 * class's own refresh.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import app.adapters.MultiTypeAdapter
import explore.BoundClassesListFragment as BaseClassesListFragment
import app.ui.binding.ExploreLiveClassesBinding
import cells.LiveClassesCell
import com.bumptech.glide.hide
import com.bumptech.glide.show
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel
import app.util.LiveDataUtils.isActive as isReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import viewmodel.ActionViewModel
import appbar.AppBarState
import themes.ColorTheme as BarStyle

class ExploreLiveClassesListFragment : BaseClassesListFragment<ExploreLiveClassesListViewModel, ExploreLiveClassesBinding>(
    ExploreLiveClassesListViewModel::class) {
    companion object {
        /** The screen's initial value, read by its click listeners (explore/RefreshClickListener). */
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_explore_live_classes_list

    override fun onEvent(data: ActionViewModel) {
        handleFilterEvent(data)
    }

    override fun observeData() {
        super.observeData()

        binding!!.viewModel = viewModel

        binding!!.headerLayout.state = AppBarState(BarStyle.TRANSPARENT, isOverlay = true)

        binding!!.collapsingToolbar.run {
            label.setOnClickListener { mAdapter.refresh() }
        }

        binding!!.contentLayout.run {
            setFilter(this@ExploreLiveClassesListFragment)
        }

        binding!!.loadingState.state = viewModel.pageHeader()
        binding!!.collapsingToolbar.label.setOnClickListener { mAdapter.refresh() }

        binding!!.appBarLayout.run {
            coordinatorLayout.setOnClickListener {
                mAdapter.refresh()
            }
        }

        val toolbarSpacer = binding!!.toolbarSpacer
        val layoutParams = toolbarSpacer.layoutParams
        // With sub-filtering on, the spacer uses collapsing_toolbar_images_height, otherwise
        // actionbar_height. The float dimension is truncated to whole pixels by toInt().
        layoutParams.height = (if (viewModel.isSubFiltering) resources.getDimension(R.dimen.collapsing_toolbar_images_height) else resources.getDimension(R.dimen.actionbar_height)).toInt()
        toolbarSpacer.layoutParams = layoutParams

        // The filter content is visible only while sub-filtering, matching the taller spacer
        // above.
        binding!!.contentLayout.root.run { if (viewModel.isSubFiltering) show() else hide() }

        // The click listeners above read mAdapter only when tapped, so they refresh this adapter,
        // not one from earlier.
        mAdapter = MultiTypeAdapter().apply {
            listener = this@ExploreLiveClassesListFragment
        }
        binding!!.recyclerView.adapter = mAdapter
    }

    override fun handleFilterEvent(data: ActionViewModel) {
        super.handleFilterEvent(data)

        if (isReady(this)) {
            when (data) {
                is LiveClassesCell -> {
                    // The refresh is launched on the main dispatcher, so the adapter is updated on
                    // the UI thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        mAdapter.refresh()
                    }
                }

                else -> {}
            }
        }
    }

    override fun setupViews() {
        binding!!.loadingState.state = viewModel.pageHeader()
    }
}
