/*
 * Binds an answer cell into a two-line row: the answer text goes into titleView and the cell's
 * title into subtitleView, which is shown only for the first answer. setVariable with id 6 stores
 * the model and sets bit 1, invalidateAll sets bit 2, and executeBindings updates both views when
 * either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import view.utils.BindingAdapters;
import app.cells2.AnswerCell;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextPairItemBinding extends TextPairBinding2 {
    public long dirtyFlags;

    public TextPairItemBinding(final View view) {
        // Three slots, with no include or id tables.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private TextPairItemBinding(final View view, final Object[] k) {
        // Slot 2 becomes titleView and slot 1 becomes subtitleView.
        super(null, view, (TextView)k[2], (TextView)k[1]);
        // All bits are set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1L;
        ((LinearLayout)k[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AnswerCell model = this.model;
        final long n = dirtyFlags & 0x3L;
        boolean firstAnswer;
        String title;
        String answer;
        // With no model both texts are null and the subtitle is hidden.
        if (n != 0L && model != null) {
            firstAnswer = model.isFirstAnswer;
            title = model.title;
            answer = model.answer;
        } else {
            title = null;
            firstAnswer = false;
            answer = null;
        }
        if (n != 0L) {
            // titleView shows the answer, not the title.
            TextViewBindingAdapter.setText(this.titleView, answer);
            // Visibility depends only on isFirstAnswer, so any later answer hides the subtitle
            // even when its title is set.
            BindingAdapters.setVisible(this.subtitleView, firstAnswer);
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit and meets the mask of 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, Object m) {
        // Only variable id 6 is handled; other ids return false.
        if (6 == n) {
            this.model = (AnswerCell)m;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
