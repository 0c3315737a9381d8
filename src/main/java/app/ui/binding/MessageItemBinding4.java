/*
 * Binds one message row to a MessageViewModel set through variable id 6. The message text goes to
 * the AppCompatTextView, showIcon drives the image view's visibility, and the title is visible
 * only for an expanded, highlighted message. setVariable and invalidateAll set bits and request a
 * rebind, and executeBindings clears them and reads the model.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvovel.core.domain.model.Message;

import view.utils.BindingAdapters;
import messages.MessageViewModel;

public final class MessageItemBinding4 extends BaseItemBinding {

    public MessageItemBinding4(View root) {
        // Four slots: slot 0 is the root layout, 1 a TextView, 2 an AppCompatTextView and 3 an
        // AppCompatImageView.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private MessageItemBinding4(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatImageView) this.primaryView).setTag(null);
        ((AppCompatTextView) this.extraView).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x2 stays set, so the next pass reads the whole model again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 6 return false without touching the model; a null model is accepted and
        // leads to false for both visibilities and null text.
        if (6 == variableId) {
            this.viewModel = (MessageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel viewModel = (MessageViewModel) this.viewModel;
        // 0x3 covers a new model (0x1) and a full refresh (0x2).
        long viewModelDirty = dirtyFlags & 0x3L;
        String viewModelMessageText = null;
        boolean titleVisible = false;
        boolean viewModelIsExpanded;
        boolean viewModelShowIcon;

        if (viewModelDirty != 0) {
            Message viewModelMessage;
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
                // read viewModel.isExpanded
                viewModelIsExpanded = viewModel.isExpanded;
                // read viewModel.showIcon
                viewModelShowIcon = viewModel.showIcon;
            } else {
                viewModelMessage = null;
                viewModelIsExpanded = false;
                viewModelShowIcon = false;
            }

            if (viewModelDirty != 0) {
                // Bits 0x8 and 0x4 exist only in the local copy and record which branch was taken
                // for the highlight read below; they are not written back to mDirtyFlags.
                if (viewModelIsExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if (viewModelMessage != null) {
                // read viewModel.message.text
                viewModelMessageText = viewModelMessage.getText();
            }
        } else {
            viewModelIsExpanded = false;
            viewModelShowIcon = false;
        }
        // isHighlighted is only read while the message is expanded
        boolean viewModelIsHighlighted = (dirtyFlags & 0x8L) != 0 && viewModel != null ? viewModel.isHighlighted : false;
        long bindDirty = dirtyFlags & 0x3L;
        // Worked through: expanded and highlighted makes titleVisible true; expanded but not
        // highlighted, or not expanded at all, leaves it false.
        if (bindDirty != 0 && viewModelIsExpanded) {
            titleVisible = viewModelIsHighlighted;
        }
        if (bindDirty != 0) {
            BindingAdapters.setVisible(this.titleView, titleVisible);
            BindingAdapters.setImageVisible((AppCompatImageView) this.primaryView, viewModelShowIcon);
            BindingAdapters.bindText((AppCompatTextView) this.extraView, viewModelMessageText);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
