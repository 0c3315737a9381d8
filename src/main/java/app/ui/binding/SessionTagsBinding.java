/*
 * Binds a row of content-type tags. The root is shown only when a ContentTypeContainerCell model
 * is set. On a pass with any pending change, an empty flexbox is filled with one inflated card per
 * content type, and each card gets that type and the current WorkshopItemState.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.ContextUtils;
import com.google.android.flexbox.FlexboxLayout;

import view.utils.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import explore.cells.ContentTypeCell;
import explore.cells.ContentTypeContainerCell;
import workshopstate.WorkshopItemState;

import java.util.Iterator;
import java.util.List;
import com.cyletix.lasting.R;

public final class SessionTagsBinding extends FooterBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 for item, 0x2 for model and 0x4 for invalidateAll; the initial -1 is replaced by
     * 0x4 in the constructor.
     */
    public long mDirtyFlags;

    public final LinearLayout rootLayout;
    public final FlexboxLayout tagFlow;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362832, 2);
    }

    public SessionTagsBinding(View view) {
        super(null, view, 0);
        this.mDirtyFlags = -1L;
        // Maps three slots with no included layouts: slot 0 is the root layout and slot 1 the
        // flexbox.
        Object[] objArrMapBindings = ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds);
        LinearLayout obj1 = (LinearLayout) objArrMapBindings[0];
        this.rootLayout = obj1;
        obj1.setTag(null);
        FlexboxLayout obj2 = (FlexboxLayout) objArrMapBindings[1];
        this.tagFlow = obj2;
        obj2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        List<ContentTypeCell> list;
        boolean z;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WorkshopItemState workshopItemState = this.item;
        ContentTypeContainerCell contentTypeContainerCell = this.model;
        // Mask 7 means any change; the narrower mask 6 restricts root visibility to model changes
        // or a full rebind.
        long j2 = 7 & j;
        if (j2 != 0) {
            z = (j & 6) != 0 ? contentTypeContainerCell != null : false;
            list = contentTypeContainerCell != null ? contentTypeContainerCell.contentTypes : null;
        } else {
            list = null;
            z = false;
        }
        if ((j & 6) != 0) {
            BindingAdapters.setVisible(this.rootLayout, z);
        }
        if (j2 != 0) {
            FlexboxLayout flexboxLayout = this.tagFlow;
            // Throws a NullPointerException naming view if the flexbox slot is null.
            Intrinsics.checkNotNull(flexboxLayout, "view");
            // Tags are only inflated into an empty container.
            if (flexboxLayout.getChildCount() == 0) {
                // Once tags exist, later item or model changes leave them as they are; a null or
                // empty list passes the empty container to ContextUtils.bindEmpty instead.
                if (list == null || list.isEmpty()) {
                    ContextUtils.bindEmpty(flexboxLayout);
                } else {
                    Iterator<ContentTypeCell> it = list.iterator();
                    while (it.hasNext()) {
                        // Inflating with attachToParent true adds each card to the flexbox in list
                        // order. Example: three content types give three children, and the next
                        // pass finds the container non-empty and inflates nothing.
                        ImageBindingBase imageBinding = (ImageBindingBase) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(flexboxLayout.getContext()), R.layout.card_content_type, flexboxLayout, true);
                        imageBinding.setImageValue(it.next());
                        imageBinding.setStatusValue(workshopItemState);
                    }
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because this binding registers no LiveData or observable fields.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 39 goes through setItem, id 6 stores the model inline with bit 0x2, and any other id
        // returns false.
        if (39 == i) {
            setItem((WorkshopItemState) obj);
            return true;
        }
        if (6 != i) {
            return false;
        }
        this.model = (ContentTypeContainerCell) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    public final void setItem(WorkshopItemState workshopItemState) {
        // Bit 0x1 lies outside mask 6, so an item change reaches only the tag step, not root
        // visibility.
        this.item = workshopItemState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

}
