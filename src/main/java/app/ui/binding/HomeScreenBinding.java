/*
 * Declares the view references and bound variables for the home screen's data-binding layout, and
 * leaves the setters for the three page-state variables to a concrete subclass. The constructor
 * receives every child view already resolved and stores each one in a final field. It exposes the
 * banner timer row twice, under bannerTimer and bannerLayout, so both names point at one view
 * object.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cells.CellInfo;
import app.ui.banner.PageState;
import app.workshop.cell.WorkshopTimerCell;

import com.cyletix.lasting.home.components.HomeBannerTimerLayout;
import com.cyletix.lasting.home.components.PremiumBannerLayout;
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.cyletix.lasting.workshops.components.WorkshopTimerLayout;

public abstract class HomeScreenBinding extends ViewDataBinding {
  public CellInfo bannerState;

  public WorkshopTimerCell premiumState;

  public PageState timerState;

  public HomeViewModel viewModel;

  @NonNull
  public final SwitchBinding2 contentLayout;

  @NonNull
  public final HomeBannerTimerLayout bannerTimer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PremiumBannerLayout premiumBanner;

  @NonNull
  public final VisibilityBindingBase actionButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final WorkshopTimerLayout workshopTimer;

  public HomeScreenBinding(Object _bindingComponent, View _root,
      SwitchBinding2 contentLayout, HomeBannerTimerLayout bannerTimer,
      RecyclerView recycler, PremiumBannerLayout premiumBanner, VisibilityBindingBase actionButton,
      SwipeRefreshLayout refreshLayout, WorkshopTimerLayout workshopTimer) {
    // The third argument is the base class's local observable-field count, so ViewDataBinding
    // reserves five local observer slots for this binding.
    super(_bindingComponent, _root, 5);
    this.contentLayout = contentLayout;
    this.bannerTimer = bannerTimer;
    this.recycler = recycler;
    this.premiumBanner = premiumBanner;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.workshopTimer = workshopTimer;
    // This is an alias, not a second view: anything set through bannerLayout lands on the same
    // HomeBannerTimerLayout as bannerTimer.
    this.bannerLayout = bannerTimer;
  }

  /** The home banner row under the name the banner binding pads (HomeBannerBinding2). */
  @NonNull
  public final HomeBannerTimerLayout bannerLayout;

  /**
   * The three setters are abstract and annotated Nullable, so a caller may pass null to clear a
   * state; the implementing subclass decides what a set value does to the views.
   */
  public abstract void setTimerState(@Nullable PageState timerState);

  public abstract void setBannerState(@Nullable CellInfo bannerState);

  public abstract void setPremiumState(@Nullable WorkshopTimerCell premiumState);
}
