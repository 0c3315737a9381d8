/*
 * Abstract data-binding holder for one inflated layout that keeps its top bar binding, its
 * RecyclerView and its bottom bar binding; subclasses implement setViewModel to supply the
 * ExploreViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreBinding extends ViewDataBinding {
    public final VisibilityBindingBase bottomBar;
    public final RecyclerView recyclerView;
    public final SwitchBinding2 topBar;
    public ExploreViewModel viewModel;

    public ExploreBinding(Object bindingComponent, View root, SwitchBinding2 topBar2, RecyclerView recyclerView2, VisibilityBindingBase bottomBar2) {
        // The 4 is passed to ViewDataBinding as the count of locally observed fields.
        super(bindingComponent, root, 4);
        this.topBar = topBar2;
        this.recyclerView = recyclerView2;
        this.bottomBar = bottomBar2;
    }

    public abstract void setViewModel(ExploreViewModel exploreViewModel);
}
