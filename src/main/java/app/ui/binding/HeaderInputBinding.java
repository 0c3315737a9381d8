package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Input header with a label, caption and value, plus a next-button include; one field is observed.
 */
public abstract class HeaderInputBinding extends ViewDataBinding {
    public final TextView hintLabel;
    public HeaderInputBinding(Object _bindingComponent, View _root, TextView hintLabel,
            LinearLayout container, TextView caption, TextView valueText,
            NextButtonBinding titleBinding) {
        super(_bindingComponent, _root, 1);
        this.hintLabel = hintLabel;
        this.container = container;
        this.caption = caption;
        this.valueText = valueText;
        this.titleBinding = titleBinding;
    }

    public final LinearLayout container;

    public final TextView caption;

    public final TextView valueText;

    public final NextButtonBinding titleBinding;

    /** The intro page's title (the hint label) under the name IntroFragment reads. */
    public final TextView getTitleText() {
        return hintLabel;
    }

    /** The intro page's subtitle (the value text). */
    public final TextView getSubtitleText() {
        return valueText;
    }

    /** The intro page's caption. */
    public final TextView getCaptionText() {
        return caption;
    }

    /** The next button: the layout_next_button binding included in the next-button row. */
    public final TitleBinding3 getNextButtonLayout() {
        return titleBinding == null ? null : (TitleBinding3) titleBinding.container;
    }
}
