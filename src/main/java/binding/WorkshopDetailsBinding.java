/*
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes those bits and reruns only the blocks whose masks they hit, then drives the two included
 * bindings. The view model's four LiveData values are registered under local ids 0 to 3, which
 * onFieldChange turns into bits 0x1 to 0x8. A lifecycle owner must be set for those registrations
 * to deliver changes.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel;
import com.cyletix.lasting.views.BadgeTextView;
import com.cyletix.lasting.workshops.components.WorkshopInfoLayout;
import com.garvovel.core.domain.model.Workshop;

import app.resource.Resource;
import app.resource.Status;
import app.ui.binding.TextBindingBase;
import app.ui.binding.VisibilityBindingBase;
import app.ui.binding.WorkshopDetailBinding;
import app.workshop.cell.WorkshopInfoCell;
import listeners.WorkshopDetailState;

/**
 * Implementation of the workshop detail screen (fragment_workshop_details). Slots: 0 the root,
 * 1 the header, 2 the scroll view, 3 the info column, 4 the title, 5 the badge, 6 the duration,
 * 7 the price line, 8 the participation text, 9 the info panel, 10 the events list, 11 the tags
 * list, 12 the footer, 13 the included join button (layout_workshop_next_button, in the footer),
 * 14 the included small progress.
 * Observed view-model fields: 0 the workshop (title, duration; loading shows the progress), 1 the
 * join button's text, 2 whether it is enabled, 3 the info panel's cell; 4 and 5 the two includes.
 */
public final class WorkshopDetailsBinding extends WorkshopDetailBinding {
    /**
     * Tells mapBindings which slots hold include tags: the root at slot 0 holds
     * layout_small_progress as slot 14, and the footer at slot 12 holds the join button as slot
     * 13.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_small_progress"}, new int[]{14}, new int[]{R.layout.layout_small_progress});
        sIncludes.setIncludes(12, new String[]{"layout_workshop_next_button"}, new int[]{13}, new int[]{R.layout.layout_workshop_next_button});
    }

    // 0x1..0x8 the four view-model fields, 0x40 viewModel, 0x80 uiState, 0x100 loading, 0x200 full rebind.
    public long mDirtyFlags = -1L;

    public WorkshopDetailsBinding(View view) {
        // mapBindings fills a 15-entry array from the view tree, and the private constructor picks
        // its views out by slot.
        this(view, ViewDataBinding.mapBindings(null, view, 15, sIncludes, null));
    }

    private WorkshopDetailsBinding(View view, Object[] bindings) {
        // Each slot is cast to its view type here, so a layout whose slot holds another type fails
        // with ClassCastException on construction.
        super(null, view, (HeaderLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4],
                (VisibilityBindingBase) bindings[14], (LinearLayout) bindings[12], (RecyclerView) bindings[10],
                (RecyclerView) bindings[11], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[2],
                (BadgeTextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextBindingBase) bindings[13], (WorkshopInfoLayout) bindings[9]);
        // Slot 8 is not among the superclass constructor's arguments, so it is assigned here,
        // before its tag is cleared with the others.
        this.participateDescription = (TextView) bindings[8];
        // Clears the tags the layout gave the mapped views now that each is held by a field.
        this.rootLayout.setTag(null);
        this.header.setTag(null);
        this.scrollView.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.badge.setTag(null);
        this.durationText.setTag(null);
        this.priceText.setTag(null);
        this.participateDescription.setTag(null);
        this.infoPanel.setTag(null);
        this.sessionList.setTag(null);
        this.tagList.setTag(null);
        this.footerLayout.setTag(null);
        // Ties the includes to this binding so they rebind along with it.
        setContainedBinding(this.summarySection);
        setContainedBinding(this.progressBar);
        // Associates this binding with the root view, so a lookup of the root's binding finds it.
        setRootTag(view);
        // Schedules the first full bind. Until then the field initializer's -1 leaves every bit
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 is in all four block masks, so this one bit reruns
            // everything.
            mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, so their own bindings rerun with this one.
        this.summarySection.invalidateAll();
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock; the includes are asked outside it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.summarySection.hasPendingBindings() || this.progressBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id not handled below returns false, so a caller can tell this layout did not take
        // the variable.
        switch (variableId) {
            case 82:
                setViewModel((WorkshopDetailViewModel) variable);
                return true;
            case 83:
                setUiState((WorkshopDetailState) variable);
                return true;
            case 34:
                setLoading((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable WorkshopDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in all four block masks, so a new view model rebinds every block and
            // re-registers its LiveData.
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setUiState(@Nullable WorkshopDetailState uiState) {
        this.uiState = uiState;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // 0x100 appears only in the 0x341 mask, so a loading change reruns just the workshop
            // block.
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes observe their LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.summarySection.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes, reported with field id 0, mark the field. Anything else
        // returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // localFieldId is the id passed to updateLiveDataRegistration. For example, id 2
            // (button enabled) sets 0x4, which only the 0x244 block tests.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every block binds against the same view model.
        WorkshopDetailViewModel viewModel = this.viewModel;
        // 0x341 is full rebind 0x200, loading 0x100, view model 0x40 and the workshop field 0x1. A
        // setLoading call alone, 0x100, runs this block and skips the other three.
        if ((dirtyFlags & 0x341L) != 0L) {
            LiveData<Resource<Workshop>> workshopResult = viewModel != null ? viewModel.workshopResult() : null;
            // Registering under id 0 even with null keeps the observation on the current view
            // model's LiveData; null drops the previous one.
            updateLiveDataRegistration(0, workshopResult);
            Resource<Workshop> resource = workshopResult != null ? workshopResult.getValue() : null;
            Workshop workshop = resource != null ? resource.data : null;
            // Only status LOADING counts, so a missing resource reads as not loading.
            boolean workshopLoading = resource != null && resource.status == Status.LOADING;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, workshop != null ? workshop.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, workshop != null ? workshop.getDuration() : null);
            // The progress shows while the workshop loads or while the screen says it is busy.
            this.progressBar.setVisible(workshopLoading || this.loading);
        }
        // 0x242: full rebind, view model, or a change to the button text, field 1.
        if ((dirtyFlags & 0x242L) != 0L) {
            LiveData<String> buttonCopy = viewModel != null ? viewModel.getWorkshopButtonCopy() : null;
            updateLiveDataRegistration(1, buttonCopy);
            // No view model or no value yet gives a null label.
            this.summarySection.setLabel(buttonCopy != null ? buttonCopy.getValue() : null);
        }
        // 0x244: full rebind, view model, or a change to the enabled flag, field 2.
        if ((dirtyFlags & 0x244L) != 0L) {
            LiveData<Boolean> buttonEnabled = viewModel != null ? viewModel.isWorkshopButtonEnabled() : null;
            updateLiveDataRegistration(2, buttonEnabled);
            // TRUE.equals turns a missing value into false, so the button stays disabled until the
            // view model says otherwise.
            this.summarySection.setEnabled(buttonEnabled != null && Boolean.TRUE.equals(buttonEnabled.getValue()));
        }
        // 0x248: full rebind, view model, or a change to the info cell, field 3.
        if ((dirtyFlags & 0x248L) != 0L) {
            LiveData<WorkshopInfoCell> infoCell = viewModel != null ? viewModel.getWorkshopInfoCell() : null;
            updateLiveDataRegistration(3, infoCell);
            WorkshopInfoCell cell = infoCell != null ? infoCell.getValue() : null;
            // A null cell leaves the panel showing whatever it last bound.
            if (cell != null) {
                this.infoPanel.bind(cell);
            }
        }
        // The includes run after the blocks above, so the label, enabled state and visibility set
        // here are applied in this same pass.
        executeBindingsOn(this.summarySection);
        executeBindingsOn(this.progressBar);
    }
}
