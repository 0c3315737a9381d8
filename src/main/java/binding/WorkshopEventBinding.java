/*
 * A ViewDataBinding declared with zero local fields, so no LiveData or observable is ever
 * registered and every hook reports that there is nothing to do.
 */
package binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of cell_workshop_event, a workshop event row the mapper can build. No screen of the
 * app inflates the row or sets a variable on it, so it binds no data: it only takes the root the
 * generated way (root tag, no observed fields).
 */
public final class WorkshopEventBinding extends ViewDataBinding {

    public WorkshopEventBinding(View view) {
        // The 0 is the count of local fields, which is why onFieldChange is never reached.
        super(null, view, 0);
        ((View) mapBindings(null, view, 1, null, null)[0]).setTag(null);
        // Links this binding to the root so it is found from the view.
        setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; executeBindings has nothing to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is refused, so any setVariable call reports the variable as not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
