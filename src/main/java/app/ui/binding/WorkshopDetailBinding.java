/*
 * Abstract binding for a workshop detail screen. It holds the header, scroll content, two lists,
 * text views, badge, info panel and two included bindings. It also holds the view model,
 * WorkshopDetailState and loading flag, which subclasses handle through the three abstract
 * setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel;
import com.cyletix.lasting.views.BadgeTextView;
import com.cyletix.lasting.workshops.components.WorkshopInfoLayout;

import androidx.databinding.ViewDataBinding;
import listeners.WorkshopDetailState;

public abstract class WorkshopDetailBinding extends ViewDataBinding {

    /**
     * Public slots for the setters' implementations; nothing in this class reads them.
     */
    public WorkshopDetailViewModel viewModel;
    public WorkshopDetailState uiState;
    public boolean loading;

    public final HeaderLayout header;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    /**
     * progressBar and summarySection are bindings of included layouts, not views, so their views
     * are reached through those bindings.
     */
    public final VisibilityBindingBase progressBar;
    public final LinearLayout footerLayout;
    public final RecyclerView sessionList;
    public final RecyclerView tagList;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final BadgeTextView badge;
    public final TextView durationText;
    public final TextView priceText;
    public final TextBindingBase summarySection;
    public final WorkshopInfoLayout infoPanel;

    /** The participation text under the summary (the screen makes its "Zoom app" part clickable); the implementation sets it. */
    public TextView participateDescription;

    public WorkshopDetailBinding(Object obj, View root, HeaderLayout headerLayout, LinearLayout linearLayout, TextView titleTextView, VisibilityBindingBase visibilityBindingBase, LinearLayout footerLinearLayout, RecyclerView recyclerView, RecyclerView tagRecyclerView, ConstraintLayout layoutContent, NestedScrollView nestedScrollView, BadgeTextView badgeTextView, TextView durationTextView, TextView priceTextView, TextBindingBase textBindingBase, WorkshopInfoLayout workshopInfoLayout) {
        // Declares 13 local field slots, so a subclass can observe up to 13 LiveData or observable
        // values at indices 0 to 12.
        super(obj, root, 13);
        this.header = headerLayout;
        this.infoLayout = linearLayout;
        this.titleText = titleTextView;
        this.progressBar = visibilityBindingBase;
        this.footerLayout = footerLinearLayout;
        this.sessionList = recyclerView;
        this.tagList = tagRecyclerView;
        this.rootLayout = layoutContent;
        this.scrollView = nestedScrollView;
        this.badge = badgeTextView;
        this.durationText = durationTextView;
        this.priceText = priceTextView;
        this.summarySection = textBindingBase;
        this.infoPanel = workshopInfoLayout;
    }


    /**
     * Declared here so callers can configure the screen through this type without depending on the
     * implementation.
     */
    public abstract void setLoading(boolean z);

    public abstract void setUiState(WorkshopDetailState workshopDetailState);

    public abstract void setViewModel(WorkshopDetailViewModel workshopDetailViewModel);
}
