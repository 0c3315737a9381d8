/*
 * Binds the texts of a Page onto an input field layout: the placeholder becomes the edit text's
 * hint, the cta goes to counterText, the subtitle to emojiText and the title to subtitleText.
 * setPage stores the page, sets dirty bit 2, notifies id 43 and requests a rebind, while
 * invalidateAll sets bit 4; executeBindings acts when either bit is set, through mask 6. A null
 * page clears all four texts and the hint rather than keeping earlier values. Variable id 43
 * carries the page and id 37 is accepted without binding anything.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText;
import com.garvovel.core.domain.model.Page;

import androidx.databinding.ViewDataBinding;

public final class InputFieldBinding2 extends KeyboardEditBinding {
    /**
     * Maps each listed view id to its slot in the array that mapBindings fills, so the constructor
     * can read those views by index.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.inputEdit, 5);
        viewsWithIds.put(R.id.inputSubtitle, 6);
        viewsWithIds.put(R.id.inputTitle, 7);
        viewsWithIds.put(R.id.editBarrier, 8);
    }

    public InputFieldBinding2(View root) {
        // Nine slots are mapped, indexes 0 through 8, all read in the constructor below.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewsWithIds));
    }

    // The views are mapped once, before the superclass is set up
    private InputFieldBinding2(View root, Object[] bindings) {
        super(null, root, (KeyboardEditText) bindings[3], (TextView) bindings[4], (EmojiAppCompatTextView) bindings[1], (RelativeLayout) bindings[7], (EmojiAppCompatTextView) bindings[2]);
        Barrier barrier = (Barrier) bindings[8];
        LinearLayout subtitleLayout = (LinearLayout) bindings[6];
        RelativeLayout editLayout = (RelativeLayout) bindings[5];
        editText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        counterText.setTag(null);
        emojiText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Page page = this.page;
        String hint;
        String emoji;
        String title;
        String counterText;
        // With flags 2 and a non-null page, 2 & 6 is nonzero so the four getters are read; with a
        // null page every local stays null and the hint and three texts below are set to null.
        if ((flags & 6) != 0 && page != null) {
            hint = page.getPlaceholderText();
            emoji = page.getSubtitle();
            title = page.getTitle();
            counterText = page.getCta();
        } else {
            hint = null;
            emoji = null;
            title = null;
            counterText = null;
        }
        if ((flags & 6) != 0) {
            editText.setHint(hint);
            TextViewBindingAdapter.setText(this.counterText, counterText);
            TextViewBindingAdapter.setText(emojiText, emoji);
            TextViewBindingAdapter.setText(subtitleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int a, Object c, int b) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (37 == id) {
            // Only rejects a null value; nothing is bound from it
            ((Boolean) value).getClass();
            return true;
        }
        // Any id other than 37 and 43 is reported as not handled.
        if (43 != id) {
            return false;
        }
        setPage((Page) value);
        return true;
    }

    @Override
    public void setPage(Page page) {
        this.page = page;
        synchronized (this) {
            // Bit 2 marks the page as changed; executeBindings tests it together with the all bit
            // 4 through mask 6.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
