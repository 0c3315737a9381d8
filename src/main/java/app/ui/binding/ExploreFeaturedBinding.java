/*
 * Holds the views of the featured-classes list screen. They are a RecyclerView inside a
 * CoordinatorLayout, included toolbar and empty-state bindings, a header and a shimmer
 * placeholder. The list view model reaches subclasses through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreFeaturedBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final CoordinatorLayout coordinator;
   public final SwitchBinding2 toolbar;
   public final HeaderLayout header;
   public final ContentBinding2 emptyState;
   public final ShimmerFrameLayout shimmer;
   public ExploreFeaturedClassesListViewModel viewModel;

   /**
    * Unlike the other holders here, this constructor takes the root first and the binding
    * component last.
    */
   public ExploreFeaturedBinding(View root, CoordinatorLayout coordinator, RecyclerView recyclerView, ContentBinding2 emptyState, SwitchBinding2 toolbar, HeaderLayout header, ShimmerFrameLayout shimmer, Object bindingComponent) {
      // 5 is the number of observable local fields a subclass may register.
      super(bindingComponent, root, 5);
      this.recyclerView = recyclerView;
      this.coordinator = coordinator;
      this.toolbar = toolbar;
      this.header = header;
      this.emptyState = emptyState;
      this.shimmer = shimmer;
   }

   public abstract void setViewModel(ExploreFeaturedClassesListViewModel viewModel);
}
