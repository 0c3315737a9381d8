/*
 * Declares the abstract binding for the answer-section layout, holding the layout's views as final
 * fields plus three bindable values that subclasses set through the abstract setters. The search
 * input is exposed under two more names, editText and noteText. Instances come from inflate, and
 * refreshBindings hands a full rebind to the concrete invalidateAll.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cells2.CommonAnswerSectionCell;
import app.notes2.ComparisonViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ExploreSearchBinding
extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayout buttonLayout;
    public final LinearLayout chipLayout;
    public CommonAnswerSectionCell classFilter;
    public final ConstraintLayout contentLayout;
    public final TextView countText;
    public final View divider;
    public final TextView emptyText;
    public final TextView errorText;
    public final ConstraintLayout footerLayout;
    public final LinearLayout headerLayout;
    /** The section's add-note button (its first bound layout, binding_7); ComparisonNotesBinding shows it while notes are on. */
    public final LinearLayout addNoteButton;
    public final TextView hintText;
    public boolean isFiltering;
    public final LinearLayout listLayout;
    public final AppCompatEditText searchInput;
    public final LinearLayout sortLayout;
    public final TextView statusText;
    public final TextView titleText;
    public ComparisonViewModel topicFilter;

    public ExploreSearchBinding(Object bindingComponent, View root, LinearLayout headerLayout, ConstraintLayout contentLayout, TextView emptyText, TextView titleText, LinearLayout listLayout, AppCompatEditText searchInput, TextView countText, View divider, ConstraintLayout footerLayout, LinearLayout chipLayout, LinearLayout sortLayout, TextView hintText, TextView statusText, LinearLayout buttonLayout, TextView errorText) {
        // Declares zero local observable slots, so this class registers no observers and any
        // change tracking belongs to the concrete subclass.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.addNoteButton = headerLayout;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.searchInput = searchInput;
        this.countText = countText;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.chipLayout = chipLayout;
        this.sortLayout = sortLayout;
        this.hintText = hintText;
        this.statusText = statusText;
        this.buttonLayout = buttonLayout;
        this.errorText = errorText;
        // editText and noteText are further names for the same search input, so a listener or
        // reset through either name acts on that one field.
        this.editText = searchInput;
        this.noteText = searchInput;
    }

    public abstract void setClassFilter(CommonAnswerSectionCell classFilter);

    public abstract void setLoading(boolean loading);

    public abstract void setTopicFilter(ComparisonViewModel topicFilter);

    /**
     * Inflates cell_answer_section and binds it, as the data-binding compiler writes for each layout's binding.
     */
    public static ExploreSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component selects the default binding component; attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_answer_section, root, attachToRoot, null);
    }

    /** The note input under the names the comparison screen reads (resetNoteInput, the note listeners). */
    public final AppCompatEditText editText;
    public final AppCompatEditText noteText;

    /** Rebinds everything after the note input was cleared. */
    public void refreshBindings() {
        // Delegates to the concrete invalidateAll, which decides which bindings get reapplied.
        invalidateAll();
    }
}
