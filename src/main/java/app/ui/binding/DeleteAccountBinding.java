/*
 * Declares the view references and two bindable values for an account deletion screen. The
 * constructor only stores the views it is handed. setIsLoading and setViewModel are left abstract,
 * so storing those values and triggering a rebind is up to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteAccountBinding extends ViewDataBinding {
   /**
    * Backing value for getIsLoading; it is written only by whatever implements setIsLoading.
    */
   protected boolean isLoading;
   public DeleteAccountViewModel viewModel;
   public final TextView cancelButton;
   public final TextView confirmButton;
   public final AppCompatEditText inputText;
   public final TextView subtitleText;
   public final HeaderLayout header;
   public final TextView titleText;
   public final TextView errorText;
   /**
    * This is a nested binding object for the footer, not a plain view.
    */
   public final VisibilityBindingBase footerButton;

   /**
    * Only the views are stored here; no tags, listeners or rebind request are set up in this
    * class.
    */
   public DeleteAccountBinding(Object o, View view, TextView cancelButton, TextView confirmButton, AppCompatEditText inputText, TextView subtitleText, HeaderLayout header, TextView titleText, TextView errorText, VisibilityBindingBase footerButton) {
      // The 2 is handed to ViewDataBinding with the root view and stays unexplained here.
      super(o, view, 2);
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.inputText = inputText;
      this.subtitleText = subtitleText;
      this.header = header;
      this.titleText = titleText;
      this.errorText = errorText;
      this.footerButton = footerButton;
   }

   public abstract void setIsLoading(boolean isLoading);

   /** With setIsLoading, makes isLoading a Kotlin property whose writes go through the setter's rebind. */
   public boolean getIsLoading() {
      return isLoading;
   }

   public abstract void setViewModel(DeleteAccountViewModel viewModel);
}
