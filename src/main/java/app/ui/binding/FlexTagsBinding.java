/*
 * Declares the views and variables of a tag row for data binding. The views are a LinearLayout
 * container, a FlexboxLayout of tags, an icon, an included progress binding and a label. The
 * variables are active, selected, expanded, user and tagData, which a concrete subclass turns into
 * view state. Only setSelected and setTagData are abstract, so those are the two variables the
 * declared type lets a caller set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.conversation.topic.ConversationTopic;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.garvovel.core.domain.model.User;

public abstract class FlexTagsBinding extends ViewDataBinding {

   public boolean active;

   public boolean selected;

   /** Whether the summary shows its tags (the profile summary implementation keeps it). */
   public boolean expanded;

   public User user;

   public ConversationTopic tagData;

   public final LinearLayout container;

   public final FlexboxLayout tagsLayout;

   public final AppCompatImageView iconView;

   public final VisibilityBindingBase progressView;

   public final TextView labelView;

   public FlexTagsBinding(Object bindingComponent, View root, LinearLayout container, FlexboxLayout tagsLayout,
                          AppCompatImageView iconView, VisibilityBindingBase progressView, TextView labelView) {
      // The third argument gives the binding one observed local field slot, the id that a
      // subclass's onFieldChange is keyed by.
      super(bindingComponent, root, 1);
      this.container = container;
      this.tagsLayout = tagsLayout;
      this.iconView = iconView;
      this.progressView = progressView;
      this.labelView = labelView;
   }

   public abstract void setSelected(boolean selected);

   public abstract void setTagData(ConversationTopic data);
}
