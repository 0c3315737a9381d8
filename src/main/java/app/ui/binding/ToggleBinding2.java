/*
 * Base binding for a toggle row with a title text view in a constraint layout container and a
 * loading flag that a subclass sets through setLoading; the super call declares no observable
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding2 extends ViewDataBinding {

    public     boolean     loading;
    public final TextView titleView;
    public final ConstraintLayout container;

    public ToggleBinding2(final Object o, final View view, final TextView textView, final ConstraintLayout mContainer) {
        super(o, view, 0);
        this.titleView = textView;
        this.container = mContainer;
    }

    public abstract void setLoading(final boolean p0);

    /** The bar under the name the pre-filled notes dialog gives it (its add-to-note button). */
    public ConstraintLayout getNotesButtonContainer() {
        return container;
    }
}
