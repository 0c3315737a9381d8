/*
 * Binds a MessageViewModel to a message row: visibility of the title and of a linear layout, the
 * icon state, the message text, and a blur flag applied to the message view. Construction maps the
 * inflated hierarchy into an 8-slot array, hands slots 1, 4 and 2 to the superclass and keeps slot
 * 3 as linearLayout, then forces a first bind. setVariable and invalidateAll set dirty bits under
 * the lock, and executeBindings reads the model only when bit 1 or 2 is set, pushing every value
 * through BindingAdapters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvovel.core.domain.model.Message;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import message.MessageViewModel;
import app.message.ui.ViewUpdateRunnable;

public final class MessageItemBinding2 extends ImageTextBinding5 {
    /**
     * Maps three view ids to array slots 5 to 7, so mapBindings can place views that carry an id
     * but no binding tag.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final LinearLayout linearLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362360, 5);
        viewsWithIds.put(2131361987, 6);
        viewsWithIds.put(2131362161, 7);
    }

    public MessageItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewsWithIds));
    }

    private MessageItemBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[6];
        TextView textView = (TextView) bindings[7];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
        // All bits are set until invalidateAll below replaces them with 2, so hasPendingBindings
        // is true from construction until the first executeBindings.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.linearLayout = (LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.iconImage.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        boolean showTitle;
        boolean showLayout;
        boolean showIcon;
        boolean blurred;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageViewModel messageViewModel = this.model;
        // Any pending bit (1 from setVariable, 2 from invalidateAll) takes a fresh snapshot of the
        // model; a null model yields all flags false and a null text.
        if ((dirty & 3) != 0) {
            Message message = null;
            if (messageViewModel != null) {
                showLayout = messageViewModel.showLayout;
                message = messageViewModel.message;
                showTitle = messageViewModel.showTitle;
                blurred = messageViewModel.blurred;
                showIcon = messageViewModel.showIcon;
            } else {
                showTitle = false;
                showIcon = false;
                showLayout = false;
                blurred = false;
            }
            str = message != null ? message.getText() : null;
        } else {
            str = null;
            showTitle = false;
            showLayout = false;
            showIcon = false;
            blurred = false;
        }
        if ((dirty & 3) != 0) {
            BindingAdapters.bindVisibility(this.titleText, showTitle);
            BindingAdapters.bindVisibility(this.linearLayout, showLayout);
            BindingAdapters.bindIconState(this.iconImage, showIcon);
            BindingAdapters.bindText(this.messageText, str);
            View blurredView = this.messageText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blurredView, "blurView");
            // The blur state is not applied during this pass: a ViewUpdateRunnable carrying it is
            // posted to the message view's queue and runs later on the UI thread.
            blurredView.post(new ViewUpdateRunnable(2, blurredView, blurred));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (6 != variableId) {
            return false;
        }
        this.model = (MessageViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
