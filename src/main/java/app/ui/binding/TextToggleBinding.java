/*
 * Abstract binding holding three labels and five variables for title, subtitle, enabled, selected
 * and visible; subclasses implement the setters for title, enabled and visible.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextToggleBinding extends ViewDataBinding {
    // variables
    public Boolean enabled;
    /**
     * visible is a primitive, so it is false until set, while the Boolean and String fields start
     * as null.
     */
    public boolean visible;
    public String subtitle;
    public Boolean selected;
    public String title;

    // views
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public TextToggleBinding(Object bindingComponent, View rootView, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {

       super(bindingComponent, rootView, 0);
       this.firstLabel = firstLabel;
       this.secondLabel = secondLabel;
       this.thirdLabel = thirdLabel;
    }

    public abstract void setTitle(String Title);

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setVisible(boolean Visible);

}
