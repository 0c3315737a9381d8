/*
 * Click listener for ExploreLiveClassesListFragment that asks its ExploreLiveClassesListViewModel
 * to refresh. Both variants run the same refresh. The variant only tells apart the instances
 * attached to different views.
 */
package explore;

import android.view.View;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreLiveClassesListFragment;
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel;

public final class RefreshClickListener implements View.OnClickListener {
    public final int variant;
    public final ExploreLiveClassesListFragment fragment;

    public RefreshClickListener(ExploreLiveClassesListFragment exploreLiveClassesListFragment, int variant) {
        this.variant = variant;
        this.fragment = exploreLiveClassesListFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        // The fragment is held as a BaseFragment to reach getViewModel, and the result is cast
        // back to the live-classes view model.
        BaseFragment baseFragment = this.fragment;
        switch (variant) {
            case 0:
                int initialValue = ExploreLiveClassesListFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((ExploreLiveClassesListViewModel) baseFragment.getViewModel()).refresh();
                break;
            // Any variant other than 0 ends here and performs the same refresh as variant 0.
            default:
                int defaultInitialValue = ExploreLiveClassesListFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((ExploreLiveClassesListViewModel) baseFragment.getViewModel()).refresh();
                break;
        }
    }
}
