/*
 * Binds a TopicSubtitleCell into a row made of a round avatar image and a label. setVariable
 * stores the cell and sets bit 1 of dirtyFlags, invalidateAll sets bit 2, and both then request a
 * rebind. executeBindings later takes and clears the flags under the lock. If either bit is set,
 * it shows the cell's topic as the label and loads the cell's subtitle as the image address.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import explore.cells.TopicSubtitleCell;
import androidx.core.content.ContextCompat;
import imaging.ImageLoadCallback;
import kotlin.text.StringsKt;
import com.cyletix.lasting.R;

public final class AvatarBinding2 extends SimpleListBinding {

    /**
     * Bit 1 marks a new item model and bit 2 a full invalidation. The constructor starts the field
     * at -1 and invalidateAll then narrows it to 2. Every read and write happens inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public final AppCompatImageView avatarImage;

    public final TextView labelText;

    public AvatarBinding2(View root) {
        // Three slots and no id map: slot 0 is the root LinearLayout, slot 1 the image and slot 2
        // the label.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private AvatarBinding2(View root, Object[] binds) {
        super(null, root, 0);

        dirtyFlags = -1L;

        LinearLayout container = (LinearLayout) binds[0];
        container.setTag(null);

        AppCompatImageView avatarImage = (AppCompatImageView) binds[1];
        avatarImage.setTag(null);
        this.avatarImage = avatarImage;

        TextView labelText = (TextView) binds[2];
        labelText.setTag(null);
        this.labelText = labelText;

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A setVariable that lands during binding
        // then sets fresh bits and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String string = null;
        String url = null;
        TopicSubtitleCell itemModel = this.itemModel;

        long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0L) {
            if (itemModel != null) {
                string = itemModel.topic;
                url = itemModel.subtitle;
            }
        }

        if (dirtyFlags2 != 0) {
            AppCompatImageView avatarImage = this.avatarImage;
            // A null, empty or whitespace-only subtitle takes the else branch, which sets a
            // transparent background and a fixed drawable instead of starting a network load.
            if (url != null && !StringsKt.isBlank(url)) {
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(avatarImage.getContext())
                        .load(url).circleCrop().placeholder(R.drawable.avatar_placeholder).listener(new ImageLoadCallback(avatarImage));
                // submit() runs the request without a target view, so putting the circle-cropped
                // image into avatarImage depends on the ImageLoadCallback listener.
                request.submit();
            } else {
                Context context = avatarImage.getContext();
                avatarImage.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                avatarImage.setImageResource(2131231014);
            }
            // A null topic, or a null model, reaches setText as null, which leaves the label
            // empty.
            TextViewBindingAdapter.setText(this.labelText, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only variable id 6 is accepted. Any other id returns false, which tells the caller this
        // binding ignored it.
        if (6 == variableId) {
            this.itemModel = (TopicSubtitleCell) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

}
