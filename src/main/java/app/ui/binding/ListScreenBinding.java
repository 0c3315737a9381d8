/*
 * Abstract binding for a list screen: a RecyclerView under a SwipeRefreshLayout, an empty-state
 * text, a progress container, a nested ExpandableInfoBinding and one more text view. It also holds
 * variables for refreshing, empty text, error text and whether data exists. Subclasses supply
 * setRefreshing and setHasData; the 1 passed to super reserves one observable-field slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
  public boolean mRefreshing;
  public String mEmpty;
  public String mErrorText;
  /**
   * A boxed Boolean, so null (not yet known) is distinct from false.
   */
  public Boolean mHasData;
  public final RecyclerView  rv;
  public final SwipeRefreshLayout  srl;
  public final ConstraintLayout  contentLayout;
  public final TextView  emptyText;
  public final FrameLayout  progressContainer;
  /**
   * A nested binding for an included layout, exposed so its own variables can be set.
   */
  public final ExpandableInfoBinding  bindingState;
  public final TextView  textView12;

  public ListScreenBinding(Object _bindingComponent, View _root,
      RecyclerView  rv, SwipeRefreshLayout  srl, ConstraintLayout  contentLayout, TextView  emptyText,
      FrameLayout  progressContainer, ExpandableInfoBinding bindingState, TextView  textView12) {
    super(_bindingComponent, _root, 1);
    this.rv = rv;
    this.srl = srl;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.progressContainer = progressContainer;
    this.bindingState = bindingState;
    this.textView12 = textView12;
  }

  /**
   * Implementations store the flag and schedule a rebind of the views that depend on it.
   */
  public abstract void setRefreshing(boolean refreshing);

  public abstract void setHasData(Boolean hasData);
}
