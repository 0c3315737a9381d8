/*
 * Binds an UpcomingWorkshopsCell to a section with a title, a count text, a workshop RecyclerView
 * and a shimmer placeholder built from five included shimmer_workshops_full layouts. Setting the
 * model (id 6) sets bit 0x1, and invalidateAll sets 0x2 and also invalidates every include.
 * executeBindings derives visibility from model.loading and model.cells, then runs the includes.
 * Lifecycle owner changes and pending-binding checks are passed on to each of the five includes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import view.utils.BindingAdapters;
import explore.cells.UpcomingWorkshopsCell;
import com.cyletix.lasting.R;

public final class ShimmerListBindingImpl extends ShimmerListBinding {
  /**
   * 11 slots: slots 0 to 5 are the tagged views of this layout and slots 6 to 10 are the includes.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
  public long mDirtyFlags = -1L;
  public final LinearLayout container;
  public final AbstractBindingBase mboundView6;
  public final AbstractBindingBase mboundView7;
  public final AbstractBindingBase mboundView8;
  public final AbstractBindingBase mboundView9;
  public final AbstractBindingBase mboundView10;

  static {
    String[] layouts = {"shimmer_workshops_full", "shimmer_workshops_full", "shimmer_workshops_full",
        "shimmer_workshops_full", "shimmer_workshops_full"};
    // The five includes sit inside the view at slot 3 and take slots 6 to 10, one layout per slot.
    sIncludes.setIncludes(3, layouts, new int[] {6, 7, 8, 9, 10},
        new int[] {R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full, R.layout.shimmer_workshops_full});
  }

  public ShimmerListBindingImpl(View root) {
    // With no id map, only tagged views and includes are found, which is why every slot from 0 to
    // 10 is filled through sIncludes.
    this(root, ViewDataBinding.mapBindings(null, root, 11, sIncludes, null));
  }

  private ShimmerListBindingImpl(View root, Object[] bindings) {
    super(root, (TextView) bindings[1]
      , (TextView) bindings[5]
      , (RecyclerView) bindings[4]
      , (ShimmerFrameLayout) bindings[2]
      , null
      );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    this.mboundView6 = (AbstractBindingBase) bindings[6];
    // Makes this binding the parent of the include, so rebind requests from the include go through
    // this binding.
    setContainedBinding(this.mboundView6);
    this.mboundView7 = (AbstractBindingBase) bindings[7];
    setContainedBinding(this.mboundView7);
    this.mboundView8 = (AbstractBindingBase) bindings[8];
    setContainedBinding(this.mboundView8);
    this.mboundView9 = (AbstractBindingBase) bindings[9];
    setContainedBinding(this.mboundView9);
    this.mboundView10 = (AbstractBindingBase) bindings[10];
    setContainedBinding(this.mboundView10);
    this.shimmer.setTag(null);
    this.titleText.setTag(null);
    this.workshopStatusText.setTag(null);
    this.workshops.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // Each include is invalidated too, so its first pass also runs.
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    mboundView8.invalidateAll();
    mboundView9.invalidateAll();
    mboundView10.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // This binding counts as pending while any include still has pending work, even when its own
    // bits are clear.
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    if (mboundView9.hasPendingBindings()) {
      return true;
    }
    if (mboundView10.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      // The cast fails with ClassCastException for a non-cell value. null is accepted and hides
      // the container.
      this.model = (UpcomingWorkshopsCell) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Gives each include the same owner, so any LiveData they observe follows this binding's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
    mboundView8.setLifecycleOwner(lifecycleOwner);
    mboundView9.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    boolean shimmerVisible = false;
    boolean cellsMissingOrEmpty = true;
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    UpcomingWorkshopsCell model = this.model;
    // Bit 0x1 (model changed) or bit 0x2 (everything invalid) triggers recomputation.
    long modelFlags = dirtyFlags & 0x3L;
    boolean modelExpanded;
    String modelSectionTitle;
    boolean modelNotNull;
    boolean modelCellsNotNull;
    String workshopCountText;
    boolean showWorkshopCount;
    List modelCells;

    if (modelFlags != 0L) {
      int remainingCount;
      if (model != null) {
        // modelExpanded holds model.loading and decides between bit 0x8 (loading) and bit 0x4 (not
        // loading).
        modelExpanded = model.loading;
        modelCells = model.cells;
        modelSectionTitle = model.sectionTitle;
        // count of the cells beyond the first five
        remainingCount = !modelCells.isEmpty() && modelCells.size() > 5 ? modelCells.size() - 5 : modelCells.size();
      }
      else {
        remainingCount = 0;
        modelExpanded = false;
        modelSectionTitle = null;
        modelCells = null;
      }
      if (modelFlags != 0L) {
        if (modelExpanded) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      modelNotNull = model != null;
      int cellCount = modelCells != null ? modelCells.size() : 0;
      modelCellsNotNull = modelCells != null;
      // Formats remainingCount into a string resource using the default locale. This runs on every
      // dirty pass, even when the text stays hidden.
      workshopCountText = String.format(this.workshopStatusText.getResources().getString(2132017909), Integer.valueOf(remainingCount));
      if ((dirtyFlags & 0x3L) != 0L) {
        // 0x80 marks non-null cells and 0x40 marks null cells. Later steps key off these bits.
        dirtyFlags |= modelCellsNotNull ? 0x80L : 0x40L;
      }
      showWorkshopCount = cellCount > 5;
    }
    else {
      modelNotNull = false;
      modelExpanded = false;
      showWorkshopCount = false;
      modelCellsNotNull = false;
      modelSectionTitle = null;
      workshopCountText = null;
      modelCells = null;
    }
    boolean modelCellsNull;
    boolean modelCellsEmpty;
    boolean showWorkshops;
    // Entered when the model is loading or the cells are non-null.
    if ((0x88L & dirtyFlags) != 0L) {
      if (model != null) {
        modelCells = model.cells;
      }
      long expandedFlags = dirtyFlags & 0x8L;
      if (expandedFlags != 0L) {
        // While loading, 0x20 records null cells and 0x10 records present cells, and the emptiness
        // test is repeated for the 0x10 case.
        modelCellsNull = modelCells == null;
        if (expandedFlags != 0L) {
          if (modelCellsNull) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
      }
      else {
        modelCellsNull = false;
      }
      if ((dirtyFlags & 0x80L) != 0L) {
        if (modelCells != null) {
          modelCellsEmpty = modelCells.isEmpty();
        }
        else {
          modelCellsEmpty = false;
        }
        showWorkshops = !modelCellsEmpty;
      }
      else {
        modelCellsEmpty = false;
        showWorkshops = false;
      }
    }
    else {
      modelCellsEmpty = false;
      modelCellsNull = false;
      showWorkshops = false;
    }
    long bindFlags = 0x3L & dirtyFlags;
    // The workshop list is hidden when nothing is dirty or the cells are null.
    if (bindFlags == 0L || !modelCellsNotNull) {
      showWorkshops = false;
    }
    if ((dirtyFlags & 0x10L) != 0L && modelCells != null) {
      modelCellsEmpty = modelCells.isEmpty();
    }
    // Outside the loading state the shimmer condition is false. While loading, it is true for null
    // or empty cells.
    if ((dirtyFlags & 0x8L) != 0L) {
      if (!modelCellsNull) {
        cellsMissingOrEmpty = modelCellsEmpty;
      }
    }
    else {
      cellsMissingOrEmpty = false;
    }
    // Worked cases: loading with 0 cells shows the shimmer and hides the list. Loading with 4
    // cells hides the shimmer and shows the list. Not loading with 7 cells shows the list and the
    // count text with 2.
    if (bindFlags != 0L && modelExpanded) {
      shimmerVisible = cellsMissingOrEmpty;
    }
    if (bindFlags != 0L) {
      // The whole section is visible only when a model is set.
      BindingAdapters.setVisible(this.container, modelNotNull);
      BindingAdapters.setVisible(this.shimmer, shimmerVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelSectionTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workshopStatusText, workshopCountText);
      BindingAdapters.setVisible(this.workshopStatusText, showWorkshopCount);
      BindingAdapters.setVisible(this.workshops, showWorkshops);
    }
    // The includes run after this binding's own updates on every pass, including passes where this
    // binding had no dirty bits.
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
    executeBindingsOn(mboundView8);
    executeBindingsOn(mboundView9);
    executeBindingsOn(mboundView10);
  }
}
