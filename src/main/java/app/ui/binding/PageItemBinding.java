package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import binding.ViewBinding;

import com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView;
import com.garvovel.core.domain.model.Page;

/**
 * Base for page item bindings; holds one optional page variable and the views a concrete subclass
 * maps from its layout.
 */
public abstract class PageItemBinding extends ViewBinding {
    public Page page;
    public final AppCompatImageView imageView;
    public final ConstraintLayout constraintLayout;
    public final TextView textView;
    public final TitleBinding2 nextButton;
    public final RelativeLayout relativeLayout;
    public final AppCompatImageView secondImageView;
    public final LinearLayout linearLayout;
    public final LastingScrollView scrollView;
    public final RelativeLayout secondRelativeLayout;
    public final EmojiAppCompatTextView emojiTextView;
    public final TextView secondTextView;

    public PageItemBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView, TitleBinding2 titleBinding2, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LastingScrollView lastingScrollView, RelativeLayout relativeLayout2, EmojiAppCompatTextView emojiAppCompatTextView, TextView textView2) {
        // The third argument reserves one observed local field, which the included next button
        // binding occupies.
        super(bindingComponent, view, 1);
        this.imageView = appCompatImageView;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.nextButton = titleBinding2;
        this.relativeLayout = relativeLayout;
        this.secondImageView = appCompatImageView2;
        this.linearLayout = linearLayout;
        this.scrollView = lastingScrollView;
        this.secondRelativeLayout = relativeLayout2;
        this.emojiTextView = emojiAppCompatTextView;
        this.secondTextView = textView2;
    }

    /**
     * Subclasses store the page, mark it dirty and request a rebind.
     */
    public abstract void setPage(Page page);
}
