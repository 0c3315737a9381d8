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

   public abstract void setLoading(Boolean loading);

   public abstract void setTitle(String title);
}
