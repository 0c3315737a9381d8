package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Screen with a list and title; reserves 3 observable local fields for its subclasses.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
    public boolean isEditing;
    public boolean isSearching;
    public final TextView titleView;
    public ListScreenBinding2(Object _bindingComponent, View _root, TextView titleView,
            AppBarToolbarBinding headerLayout, ConstraintImageBindingBase progressView,
            RecyclerView messageList, VisibilityBindingBase inputView) {
        super(_bindingComponent, _root, 3);
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.progressView = progressView;
        this.messageList = messageList;
        this.inputView = inputView;
        this.messageInput = progressView;
        this.contentLayout = messageList;
    }

    /** The chat's message input (the text field and send button), under the name the chat screen uses. */
    public final ConstraintImageBindingBase messageInput;

    /** The message list, as the view the chat screen watches for layout changes. */
    public final View contentLayout;

    public final AppBarToolbarBinding headerLayout;

    public final ConstraintImageBindingBase progressView;

    public final RecyclerView messageList;

    public final VisibilityBindingBase inputView;

    /**
     * Implementations store the flag and request a rebind.
     */
    public abstract void setSearching(boolean isSearching);

    public abstract void setEditing(boolean isEditing);
}
