/*
 * Binds a NoteAnswerCell to a prefill row. The cell's NotePreFill value picks a short label and a
 * longer suggested reply, and its isSelected flag picks the icon and whether the row gets a
 * highlight background. setVariable stores the cell and sets dirty bit 1, and invalidateAll sets
 * bit 2. executeBindings reads and clears the flags under the lock and rewrites all four views
 * when either bit is set. The public constructor maps the views once and the private one stores
 * them and clears their tags.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.data.NotePreFill;

import kotlin.NoWhenBranchMatchedException;

import view.utils.BindingAdapters;
import app.cells2.NoteAnswerCell;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class NotePreFillItemBinding extends IconTextBinding2 {
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;

    public NotePreFillItemBinding(View root) {
        // Five slots: 0 the RelativeLayout, 1 the row layout, 2 the icon, 3 the label, 4 the reply
        // text.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    // Maps the view tree once and hands the same views to the super constructor
    private NotePreFillItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[3], (AppCompatImageView) bindings[2], null);
        // The -1 is replaced by 2 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        ConstraintLayout tmp1 = (ConstraintLayout) bindings[1];
        this.mboundView0 = tmp1;
        tmp1.setTag(null);
        TextView tmp2 = (TextView) bindings[4];
        this.mboundView2 = tmp2;
        tmp2.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableID, Object obj) {
        // Only id 6 is accepted; the cast throws ClassCastException if obj is not a
        // NoteAnswerCell.
        if (6 != variableID) {
            return false;
        }
        this.item = (NoteAnswerCell) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        boolean isSelected;
        NotePreFill notePreFill;
        Drawable latFg;
        Drawable drawableResourceDrawable;
        String str;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoteAnswerCell noteAnswerCell = this.item;
        // str2 is assigned only by the reply switch below, so it stays null when the recompute is
        // skipped.
        String str2 = null;
        // Bit 1 (new item) or bit 2 (invalidateAll) triggers a full recompute; otherwise every
        // value stays null and no setter runs.
        if ((flags & 3) != 0) {
            if (noteAnswerCell != null) {
                isSelected = noteAnswerCell.isSelected;
                notePreFill = noteAnswerCell.notePreFill;
            } else {
                // A null item falls back to unselected with no prefill, and the null prefill then
                // fails checkNotNull below.
                isSelected = false;
                notePreFill = null;
            }
            if ((flags & 3) != 0) {
                // Records the selection in extra bits of the local flags copy: 40 (8|32) when
                // selected, 20 (4|16) otherwise.
                flags |= isSelected ? 40L : 20L;
            }
            if (isSelected) {
                // Only a selected row gets a background drawable; an unselected row gets null,
                // which removes a background set by an earlier selected bind.
                drawableResourceDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.prefill_item_selected_background);
            } else {
                drawableResourceDrawable = null;
            }
            // Both states get an icon drawable, selected or unselected, so the icon is always
            // replaced on a recompute.
            latFg = AppCompatResources.getDrawable(this.icon.getContext(), isSelected ? R.drawable.prefill_item_selected_icon : R.drawable.prefill_item_unselected_icon);
            // Throws when notePreFill is null, so the bound item must carry a non-null prefill by
            // the time a pass runs, including the pass queued by the constructor's invalidateAll.
            Intrinsics.checkNotNull(notePreFill, "type");
            // Each constant maps to a display label; for example SAD_OR_HURT gives "Sad or Hurt".
            // A constant not listed in a switch reaches default and throws
            // NoWhenBranchMatchedException.
            switch (notePreFill) {
                case GENTLENESS:
                    str = "Gentleness";
                    break;
                case LOVE:
                    str = "Love";
                    break;
                case RESPONSIBILITY:
                    str = "Responsibility";
                    break;
                case ACTION:
                    str = "Action";
                    break;
                case HOPE:
                    str = "Hope";
                    break;
                case GRATITUDE:
                    str = "Gratitude";
                    break;
                case ANGRY:
                    str = "Angry";
                    break;
                case CRITICIZED:
                    str = "Criticized";
                    break;
                case EXCITED:
                    str = "Excited";
                    break;
                case HAPPY:
                    str = "Happy";
                    break;
                case OVERWHELMED:
                    str = "Overwhelmed";
                    break;
                case SAD_OR_HURT:
                    str = "Sad or Hurt";
                    break;
                case CURIOSITY:
                    str = "Curiosity";
                    break;
                case SURPRISED:
                    str = "Surprised";
                    break;
                case UNHEARD:
                    str = "Unheard";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The same constant picks the suggested reply; for example CURIOSITY gives the
            // sentence asking for more details. The cases are in a different order than in the
            // label switch, which has no effect on the result.
            switch (notePreFill) {
                case ACTION:
                    str2 = "Let's work on this together.";
                    break;
                case ANGRY:
                    str2 = "I feel angry seeing this. I need you to know that this elicits a strong reaction from me. Can I explain why?";
                    break;
                case CRITICIZED:
                    str2 = "I want to take responsibility for my part, but I'm feeling defensive right now. Can we talk about this?";
                    break;
                case CURIOSITY:
                    str2 = "I would like to know more about this. Can you give me more details?";
                    break;
                case EXCITED:
                    str2 = "I love that we're on the same page about this!";
                    break;
                case GENTLENESS:
                    str2 = "I want to learn more about why we disagree here.";
                    break;
                case GRATITUDE:
                    str2 = "I'm thankful that we're committed to working on us. ";
                    break;
                case HAPPY:
                    str2 = "This made my day. Thank you for sharing.";
                    break;
                case HOPE:
                    str2 = "I feel hopeful about our progress.";
                    break;
                case LOVE:
                    str2 = "I love that about us!";
                    break;
                case OVERWHELMED:
                    str2 = "I feel overwhelmed by seeing this all in writing, but I know we can take it one step at a time.";
                    break;
                case SAD_OR_HURT:
                    str2 = "It hurts that you feel this way. Can we talk about this more?";
                    break;
                case RESPONSIBILITY:
                    str2 = "You're right, I need to work on this. Will you help me?";
                    break;
                case SURPRISED:
                    str2 = "I wasn't expecting this. Let's process this together.";
                    break;
                case UNHEARD:
                    str2 = "I feel misunderstood here. I want to tell you more about what's behind this for me.";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            latFg = null;
            drawableResourceDrawable = null;
            str = null;
        }
        // All four views are written together: the row background, the reply text, the icon and
        // the label.
        if ((flags & 3) != 0) {
            this.mboundView0.setBackground(drawableResourceDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, str2);
            BindingAdapters.setIconDrawable(this.icon, latFg);
            TextViewBindingAdapter.setText(this.label, str);
        }
    }
}
