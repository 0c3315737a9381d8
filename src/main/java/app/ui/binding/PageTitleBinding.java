/*
 * Binds a JourneyHeaderCell to the three text views of a page header. setVariable stores the model
 * and sets a dirty bit. executeBindings then copies the model's version, subTitle and title into
 * the views, and makes titleText visible only when a version is present.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.utils.BindingAdapters;
import app.journey.JourneyHeaderCell;
import androidx.databinding.ViewDataBinding;

public final class PageTitleBinding extends TextTripleBinding2 {

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; all bits stay set until the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public PageTitleBinding(View root) {
        // Four slots, no includes and no id map, so the views are found by their binding tags.
        this(root, ViewDataBinding.mapBindings(null, root, 4,null,null));
    }
    private PageTitleBinding(View root, Object[] bindings) {
        super(null, root, (TextView) (bindings[1]), (TextView) (bindings[3]), (TextView) (bindings[2]));
        ((ConstraintLayout) (bindings[0])).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JourneyHeaderCell model = this.model;
        // Mask 0x3 covers both bits, so either a new model or invalidateAll refreshes every view.
        long modelDirty = dirtyFlags & 0x0000000000000003L;
        boolean modelDetailNotNull = false;
        String modelDetail = null;
        String modelSubTitle;
        String modelTitle;
        if (modelDirty != 0) {
                // A null model leaves all three strings null, and because modelDetail starts null,
                // that case also passes false for titleText's visibility.
                if(model != null) {
                    // model.title
                    modelTitle = model.title;
                    // model.detail
                    modelDetail = model.version;
                    // model.subTitle
                    modelSubTitle = model.subTitle;
                } else {
                    modelTitle = null;
                    modelSubTitle = null;
                }
                // Example: a null version keeps modelDetailNotNull false, so false goes to
                // setVisible for titleText; any non-null version passes true.
                if (modelDetail != null) {
                    modelDetailNotNull = true;
                }
        } else {
            modelTitle = null;
            modelSubTitle = null;
        }

        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText,modelDetail);
            BindingAdapters.setVisible(this.titleText,modelDetailNotNull);
            TextViewBindingAdapter.setText(this.subtitleText,modelSubTitle);
            TextViewBindingAdapter.setText(this.detailText,modelTitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x0000000000000002L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
         // 6 is the variable id for model; other ids return false and leave the binding unchanged.
         if (6 == variableId) {
            this.model = (JourneyHeaderCell) variable;
            synchronized (this) {
                dirtyFlags |= 0x0000000000000001L;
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
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }
}
