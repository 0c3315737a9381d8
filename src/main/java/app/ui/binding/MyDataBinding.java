/*
 * Holds the views of a data settings screen for a subclass that binds them: a header, title and
 * subtitle texts, an export text button, an included progress binding and a delete button. It also
 * holds the view model that the subclass's setViewModel stores. The super call declares three
 * observable fields, which the subclass registers and handles.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class MyDataBinding extends ViewDataBinding {
    public final HeaderLayout headerLayout;
    public final VisibilityBindingBase mboundView02;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView tvExportMyDataClick;
    public MyDataViewModel viewModel;
    /** The description under the title (titleView), with its link to the privacy policy. */
    public final TextView aboutMyDataDescription;
    /** The export button (tvExportMyDataClick, id export_button). */
    public final TextView valueView;
    /** The delete-account button (id delete_button). */
    public final View deleteButton;
    
    public MyDataBinding(final Object o, final View view, final TextView titleView, final TextView subtitleView, final TextView tvExportMyDataClick, final HeaderLayout headerLayout, final VisibilityBindingBase mIncludedBinding) {
        super(o, view, 3);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tvExportMyDataClick = tvExportMyDataClick;
        this.headerLayout = headerLayout;
        this.mboundView02 = mIncludedBinding;
        // Each alias points at the same view object as its original field, so a change made
        // through either name affects that one view.
        this.aboutMyDataDescription = titleView;
        this.valueView = tvExportMyDataClick;
        // This view is found by id rather than passed in; findViewById returns null if the
        // inflated layout has no view with that id.
        this.deleteButton = view.findViewById(com.cyletix.lasting.R.id.delete_button);
    }
    
    public abstract void setViewModel(final MyDataViewModel p0);
}
