package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single label binding; loading and title are the last values given to their setters.
 */
public abstract class TitleBinding3 extends ViewDataBinding {
   public final TextView label;
   public Boolean loading;
   public String title;

   public TitleBinding3(Object bindingComponent, View root, TextView label) {
      super(bindingComponent, root, 0);
      this.label = label;
   }

   /** The button itself (layout_next_button), under the name the session pages read it by. */
   public final TextView getNextButton() {
      return label;
   }

   public abstract void setLoading(Boolean loading);

   public abstract void setTitle(String title);

   /**
    * The button's enabled state: the implementation (ActionButtonBinding) enables its label from
    * the flag it receives as loading (null counts as enabled).
    */
   public boolean isEnabled() {
      return loading == null || loading;
   }

   public void setEnabled(boolean enabled) {
      setLoading(enabled);
   }

   /** The names the session-completed screen gives the button and its text. */
   public TextView getContinueButton() {
      return label;
   }

   public void setButtonText(String text) {
      setTitle(text);
   }

   /** The names an empty-state page gives the included button: its text, the whole row and the button. */
   public void setText(String text) {
      setTitle(text);
   }

   public android.view.View getEmptyView() {
      return getRoot();
   }

   public TextView getRetryButton() {
      return label;
   }

   /** The button's text (the quiz page sets its call to action through it). */
   public final CharSequence getText() {
      return label.getText();
   }

   public final void setText(CharSequence text) {
      label.setText(text);
   }
}
