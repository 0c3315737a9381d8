/*
 * Abstract binding for the magic-link screen. It holds a MagicLinkViewModel variable, the email
 * input, the hint text, the header and an included small-progress binding, and a subclass
 * implements setViewModel.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel;

public abstract class MagicLinkBinding extends ViewDataBinding {
    // variables
    public MagicLinkViewModel viewModel;

    // views
    public final AppCompatEditText emailInput;
    public final TextView hintView;
    public final HeaderLayout header;
    /** The email field and header under the names MagicLinkBaseFragment reads. */
    public final AppCompatEditText emailEditText;
    public final HeaderLayout headerLayout;
    public final VisibilityBindingBase smallProgress;

    public MagicLinkBinding(View rootView, TextView hintView, AppCompatEditText emailInput, VisibilityBindingBase smallProgress, HeaderLayout header, Object bindingComponent) {

       // Four observable local fields are reserved for the subclass to register.
       super(bindingComponent, rootView, 4);
       this.emailInput = emailInput;
       // emailEditText and headerLayout refer to the same objects as emailInput and header, so
       // either name reaches the same view.
       this.emailEditText = emailInput;
       this.hintView = hintView;
       this.header = header;
       this.headerLayout = header;
       this.smallProgress = smallProgress;
    }
    public abstract void setViewModel(MagicLinkViewModel ViewModel);

    
}
