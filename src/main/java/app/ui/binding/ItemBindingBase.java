/*
 * Holds the flagged-topic cell a chip binding shows; a concrete subclass supplies setModel, and
 * localFieldCount goes straight to ViewDataBinding as its count of observed slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import explore.cells.FlaggedTopicCell;

/**
 * Base for a chip bound to one flagged-topic cell.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public FlaggedTopicCell model;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(FlaggedTopicCell model);
}
