/*
 * Holds a page detail layout: header, content and footer bindings included in a LinearLayout.
 * Subclasses receive the Page and five boolean display flags through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.garvovel.core.domain.model.Page;

import androidx.databinding.ViewDataBinding;

public abstract class PageDetailBinding2 extends ViewDataBinding {
   public final AppBarBinding2 header;
   public final SwitchRowBinding3 footer;
   public final TitleBinding3 content;
   public final LinearLayout container;
   public Page page;
   public boolean isExpanded;
   public boolean isLoaded;
   public boolean isEmpty;
   public boolean isSelected;
   public boolean isVisible;

   public PageDetailBinding2(Object bindingComponent, View root, AppBarBinding2 header, SwitchRowBinding3 footer, TitleBinding3 content, LinearLayout container) {
      // 3 is the number of observable local fields a subclass may register.
      super(bindingComponent, root, 3);
      this.header = header;
      this.footer = footer;
      this.content = content;
      this.container = container;
   }

   public abstract void setLoaded(boolean value);

   public abstract void setEmpty(boolean value);

   public abstract void setSelected(boolean value);

   public abstract void setVisible(boolean value);

   public abstract void setPage(Page page);

   public abstract void setExpanded(boolean value);
}
