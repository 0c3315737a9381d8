/*
 * Binds a bare card layout: mapBindings fills a single slot with the root CardView and nothing
 * else. There are no variables or observed fields, so executeBindings only clears the flag and
 * setVariable reports success for every id without storing anything.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public final class SimpleCardBinding extends BaseCardBinding  {

    public long dirtyFlags = -1;

    public SimpleCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }
    private SimpleCardBinding(View view, Object[] obj) {
        super(null, view, 0);
        CardView subheader = (CardView) obj[0];
        subheader.setTag(null);
        setRootTag(view);
            invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it stays set until the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

}
