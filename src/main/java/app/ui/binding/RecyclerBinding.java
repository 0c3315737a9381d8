package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.workshop.cell.WorkshopCategorySectionCell;

/**
 * Base for a titled section holding a nested RecyclerView, bound to a section model. It has no
 * observed fields.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  public WorkshopCategorySectionCell mModel;
  public final TextView  textView5;
  public final RecyclerView  recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root,
      TextView  textView5, RecyclerView  recyclerView) {
    super(_bindingComponent, _root, 0);
    this.textView5 = textView5;
    this.recyclerView = recyclerView;
  }

  /** The section model under the name the implementation (WorkshopSectionBinding) gives it. */
  public WorkshopCategorySectionCell getModel() {
    return mModel;
  }

  public void setModel(WorkshopCategorySectionCell model) {
    mModel = model;
  }

  /** The section title. */
  public TextView getShimmerView() {
    return textView5;
  }

  /** Tells observers that the variable with this id changed (the implementation's setter calls it so). */
  protected void requestRebind(int fieldId) {
    notifyPropertyChanged(fieldId);
  }
}
