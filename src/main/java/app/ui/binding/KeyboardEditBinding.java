/*
 * Abstract binding that holds an editable keyboard text field, a counter, two emoji text views,
 * their container, and the Page they display. Subclasses implement setPage. getAnswerEditText
 * returns the same edit field under a second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText;
import com.garvovel.core.domain.model.Page;

import androidx.databinding.ViewDataBinding;

public abstract class KeyboardEditBinding extends ViewDataBinding {
    public final KeyboardEditText editText;

    /** The answer field, as the answer screen reads it (binding.answerEditText). */
    public KeyboardEditText getAnswerEditText() {
        return editText;
    }
    public final TextView counterText;
    public final EmojiAppCompatTextView emojiText;
    public final RelativeLayout container;
    public final EmojiAppCompatTextView subtitleText;
    public Page page;

    public KeyboardEditBinding(Object obj, View view, KeyboardEditText keyboardEditText, TextView textView, EmojiAppCompatTextView emojiAppCompatTextView, RelativeLayout relativeLayout, EmojiAppCompatTextView emojiAppCompatTextView2) {
        // Passes zero local field slots, so this base observes no LiveData or observable fields of
        // its own.
        super(obj, view, 0);
        this.editText = keyboardEditText;
        this.counterText = textView;
        this.emojiText = emojiAppCompatTextView;
        this.container = relativeLayout;
        this.subtitleText = emojiAppCompatTextView2;
    }

    public abstract void setPage(Page page);
}
