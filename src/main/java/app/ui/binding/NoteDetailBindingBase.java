/*
 * Holds the pre-filled notes dialog's views, including two included bindings, plus a selectedItem
 * the dialog writes. Getters expose the suggestion containers under the dialog's names, and
 * inflate builds the layout through the data-binding mapper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

/**
 * Base binding of fragment_pre_filled_notes, the pre-filled notes dialog (NotePreFillDialogFragment):
 * the app header (included "header"), the ranked and the other suggestions (topContainer,
 * bottomContainer: the dialog adds one row per suggestion), the add-to-note bar (included
 * layout_add_to_note_button) and the submit button. Its implementation is NoteDetailBinding.
 */
public abstract class NoteDetailBindingBase extends ViewDataBinding {
    public final ToggleRowBinding2 header;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final ToggleBinding2 notesBar;
    public final TextView submitButton;

    public NoteDetailBindingBase(Object bindingComponent, View root, ToggleRowBinding2 header, LinearLayout topContainer,
            LinearLayout bottomContainer, ToggleBinding2 notesBar, TextView submitButton) {
        // The two included layouts are the observed fields.
        super(bindingComponent, root, 2);
        this.header = header;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.notesBar = notesBar;
        this.submitButton = submitButton;
    }

    /** The option the user picked (the dialog pushes it after each tap). */
    public app.cells2.NoteAnswerCell selectedItem;

    public app.cells2.NoteAnswerCell getSelectedItem() {
        return selectedItem;
    }

    /**
     * Only stores the value: nothing is marked dirty and no rebind is requested, so no view
     * changes.
     */
    public void setSelectedItem(app.cells2.NoteAnswerCell selectedItem) {
        this.selectedItem = selectedItem;
    }

    /** The ranked suggestion rows (the dialog's contentLayout). */
    public LinearLayout getContentLayout() {
        // Same object as topContainer, and getMoreContentLayout returns bottomContainer the same
        // way; rows added through either name land in one layout.
        return topContainer;
    }

    /** The other suggestion rows, under the ranked ones (moreContentLayout). */
    public LinearLayout getMoreContentLayout() {
        return bottomContainer;
    }

    public static NoteDetailBindingBase inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root itself;
        // the result is whichever binding the data-binding mapper registers for this layout,
        // returned as the base type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pre_filled_notes, null, false);
    }
}
