/*
 * Abstract binding for a two-field form: two labels and two edit texts, each also reachable under
 * a sign-in alias, plus an isValid flag whose setter subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.ViewDataBinding;

public abstract class TwoFieldFormBinding extends ViewDataBinding {
    /**
     * Defaults to false; the constructor does not set it.
     */
    public boolean isValid;
    public final TextView firstLabel;
    public TwoFieldFormBinding(Object _bindingComponent, View _root, TextView firstLabel,
            AppCompatEditText firstInput, TextView secondLabel,
            AppCompatEditText secondInput) {
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.firstInput = firstInput;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        // Aliases share references: emailEditText is firstInput, passwordEditText is secondInput,
        // loginButton is firstLabel and secondaryButton is secondLabel.
        this.emailEditText = firstInput;
        this.passwordEditText = secondInput;
        this.loginButton = firstLabel;
        this.secondaryButton = secondLabel;
    }

    /**
     * The names the sign-in screens read: the email and password fields, the submit button and the
     * second button (both enabled while the form is valid).
     */
    public final AppCompatEditText emailEditText;
    public final AppCompatEditText passwordEditText;
    public final TextView loginButton;
    public final TextView secondaryButton;

    public final AppCompatEditText firstInput;

    public final TextView secondLabel;

    public final AppCompatEditText secondInput;

    public abstract void setValid(boolean isValid);
}
