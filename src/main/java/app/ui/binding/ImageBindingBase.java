/*
 * Abstract binding for a single image view with two public state fields, avatarState and
 * imageState, which subclasses fill through the two abstract setters. It passes zero local fields,
 * so it registers no observables of its own.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import explore.cells.ContentTypeCell;
import workshopstate.WorkshopItemState;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public WorkshopItemState avatarState;

    public ContentTypeCell imageState;

    public final AppCompatImageView imageView;

    public ImageBindingBase(Object _bindingComponent, View _root,
        AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setStatusValue(WorkshopItemState avatarState);

    public abstract void setImageValue(ContentTypeCell imageState);
}
