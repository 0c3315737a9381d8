/*
 * Drives the pre-filled notes layout, which binds no expressions itself: it only forwards
 * invalidation, pending checks, the lifecycle owner and execution to the included header and
 * add-to-note bindings. Its dirty word uses bit 4 for a full rebind and bits 1 and 2 for the two
 * observed slots, so any change just re-executes both includes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.R;

/**
 * Implementation of fragment_pre_filled_notes. Slots: 0 the root, 1 the included header, 2 the
 * ranked suggestions, 3 the other suggestions, 4 the included add-to-note bar, 5 the submit
 * button. It has no variables of its own: the dialog fills the two lists itself.
 */
public final class NoteDetailBinding extends NoteDetailBindingBase {
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(6);
        // The includes sit directly under slot 0, and mapBindings builds slots 1 and 4 as included
        // bindings rather than plain views.
        sIncludes.setIncludes(0, new String[]{"header", "layout_add_to_note_button"}, new int[]{1, 4},
                new int[]{R.layout.header, R.layout.layout_add_to_note_button});
    }

    public long mDirtyFlags = -1L;

    public NoteDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, sIncludes, null));
    }

    private NoteDetailBinding(View view, Object[] bindings) {
        super(null, view, (ToggleRowBinding2) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (ToggleBinding2) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the binding markers mapBindings read to locate these views.
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.submitButton.setTag(null);
        // Giving the includes this binding as parent makes their rebind requests run through this
        // binding.
        setContainedBinding(this.header);
        setContainedBinding(this.notesBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.header.invalidateAll();
        this.notesBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings() || this.notesBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: the layout declares no variables, so setting one by id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.notesBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local slot 0 sets bit 1 and slot 1 sets bit 2; a whole-object change is the only
            // kind recorded.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.notesBar);
    }
}
