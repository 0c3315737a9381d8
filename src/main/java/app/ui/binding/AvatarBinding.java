/*
 * Base binding for a row that shows an avatar image and a name. It holds the two views and a
 * CardModel, which callers read through getImage; subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.banner.CardModel;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final AppCompatImageView avatarImage;
    public final TextView nameText;
    public CardModel imageState;
    /**
     * Passes zero local fields to the base class, so this level observes no LiveData or observable
     * fields; item goes to the base as its binding component.
     */
    public AvatarBinding(View root, TextView nameTextView, AppCompatImageView avatarImageView, Object item) {
        super(item, root, 0);
        this.nameText = nameTextView;
        this.avatarImage = avatarImageView;
    }

    /** The avatar's card model under the name the cross-sell row click reads (SwitchClickListener 6). */
    public final CardModel getImage() {
        return imageState;
    }
}
