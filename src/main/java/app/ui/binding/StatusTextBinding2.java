/*
 * Abstract binding for three labels and a nullable Boolean enabled variable; StatusBindingImpl
 * implements setEnabled and applies the value to the labels.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class StatusTextBinding2 extends ViewDataBinding {
    // variables
    public Boolean enabled;

    // views
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public StatusTextBinding2(Object bindingComponent, View rootView, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {

       // Zero observable local fields are registered.
       super(bindingComponent, rootView, 0);
       this.firstLabel = firstLabel;
       this.secondLabel = secondLabel;
       this.thirdLabel = thirdLabel;
    }
    public abstract void setEnabled(Boolean Enabled);

    
}
