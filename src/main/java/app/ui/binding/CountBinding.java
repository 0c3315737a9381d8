/*
 * Binds a section header whose only dynamic content is a text view showing a workshop count
 * formatted into a string resource. Setting variable 6 stores the cell model and marks flag 0x1,
 * and invalidateAll marks 0x2. Either flag makes executeBindings reformat the string and set the
 * text. Nothing is observed, so onFieldChange always reports no change.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.workshop.cell.WorkshopViewCategoryCell;
import androidx.databinding.ViewDataBinding;

public final class CountBinding extends SectionHeaderBindingBase {

    public CountBinding(View root) {
        // mapBindings walks the inflated root into two slots: 0 is the root linear layout and 1 is
        // the title text view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private CountBinding(View root, Object[] bindings) {
        super(null, root
                , (TextView) bindings[1]
        );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // mapped.
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.model = (WorkshopViewCategoryCell) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WorkshopViewCategoryCell sectionModel = this.model;
        // 0x3 covers both the model flag and full invalidation, so either one recomputes the text.
        long sectionFlags = dirtyFlags & 0x3L;
        String workshopCountText;

        if (sectionFlags != 0) {
            // A null model counts as 0, so the header still gets a formatted string rather than
            // staying blank; a model with workshopCount 12 passes 12 as the single format
            // argument.
            int sectionModelWorkshopCount = sectionModel != null ? sectionModel.workshopCount : 0;
            workshopCountText = String.format(this.titleView.getResources().getString(2132017787),
                    Integer.valueOf(sectionModelWorkshopCount));
        } else {
            workshopCountText = null;
        }

        if (sectionFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, workshopCountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
