/*
 * Gives the reminders section's concrete binding its list, its shimmer placeholder and two
 * variable fields, state and viewModel, which only the subclass fills; setViewModel is the one
 * setter the base requires.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import reminders.RemindersViewModel;

import app.cells.MyRemindersCell;

/**
 * Base for the home reminders section: a list and its shimmer placeholder.
 */
public abstract class MyRemindersBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public MyRemindersCell state;
    public RemindersViewModel viewModel;

    /**
     * Takes the root first and the binding component last, unlike the other bases here; zero
     * observed slots are passed on.
     */
    public MyRemindersBaseBinding(View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setViewModel(RemindersViewModel viewModel);
}
