/*
 * Holds the session results layout's content column, its header and footer child bindings and an
 * empty-state text, with the view model set through an abstract setter implemented by a subclass.
 * Eight observable local fields are reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class SessionResultsBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TextButtonBinding headerLayout;
    public final VisibilityBindingBase footerLayout;
    public final TextView emptyView;
    public SessionResultsViewModel viewModel;

    /**
     * Each view is kept as passed; the content column is also what getSectionsContainer returns.
     */
    public SessionResultsBinding(Object obj, View root, LinearLayout content, TextButtonBinding header, VisibilityBindingBase footer, TextView emptyView) {
        super(obj, root, 8);
        this.contentLayout = content;
        this.headerLayout = header;
        this.footerLayout = footer;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(SessionResultsViewModel sessionResultsViewModel);

    /** The results' sections column (SessionResultsFragment reads it as sectionsContainer). */
    public LinearLayout getSectionsContainer() {
        // Returns the same LinearLayout held in contentLayout, so both names refer to one view.
        return contentLayout;
    }
}
