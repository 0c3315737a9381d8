/*
 * Abstract binding that keeps the container cell and the row holder as public fields and leaves
 * the observed-field count to its subclass. Only setItem is declared abstract, so model has no
 * setter at this level.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import explore.cells.ContentTypeContainerCell;
import workshopstate.WorkshopItemState;

/**
 * Base binding of cell_content_type_container, the Explore row of content-type tags (its
 * implementation is SessionTagsBinding): the container cell (model, variable 6) and the row's
 * holder (item, variable 39), which each tag hands its taps to.
 */
public abstract class FooterBindingBase extends ViewDataBinding {
    public WorkshopItemState item;
    public ContentTypeContainerCell model;

    public FooterBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(WorkshopItemState item);
}
