/*
 * Gives the message dialog layout a binding object whose fields are plain view references and
 * which never binds data. inflate creates the layout and wraps its root in the nested Views class,
 * which looks up each view by id once, in its constructor. The overridden binding hooks do
 * nothing, so the object never reports pending work and rejects every variable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class LabelRowBinding extends ViewDataBinding {
    public static final int FLAGS;
    public final ConstraintLayout container;
    public final TextView hintView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    static {
        FLAGS = 0;
    }

    public LabelRowBinding(Object obj, View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.container = constraintLayout;
        this.valueView = textView3;
        this.hintView = textView4;
    }

    /**
     * Inflates dialog_message (MessageDialogFragment's two-action dialog: header, description, a
     * primary and a secondary action). The layout binds no data, so its views are found by id.
     */
    public static LabelRowBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated layout comes back detached, and
        // the caller has to add it to a window or container.
        View root = inflater.inflate(R.layout.dialog_message, null, false);
        return new Views(root);
    }

    /** The dialog_message views, looked up once; there are no variables to bind. */
    static final class Views extends LabelRowBinding {
        Views(View root) {
            // The field names differ from the ids: titleView gets the secondary action,
            // subtitleView the description, valueView the header and hintView the primary action.
            // The root itself must be a ConstraintLayout, or the cast throws.
            super(null, root, root.findViewById(R.id.dialog_secondary_action), root.findViewById(R.id.dialog_description),
                    (ConstraintLayout) root, root.findViewById(R.id.dialog_header), root.findViewById(R.id.dialog_primary_action));
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }
    }
}
