package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView;
import com.garvovel.core.domain.model.Page;

/**
 * Base for page item bindings; holds one optional page variable and the views a concrete subclass
 * maps from its layout.
 */
public abstract class PageItemBinding extends ViewDataBinding {
    public Page page;
    public final AppCompatImageView imageView;
    public final ConstraintLayout constraintLayout;
    public final TextView textView;
    public final TitleBinding3 nextButton;
    public final RelativeLayout relativeLayout;
    public final AppCompatImageView secondImageView;
    public final LinearLayout linearLayout;
    public final LastingScrollView scrollView;
    public final RelativeLayout secondRelativeLayout;
    public final EmojiAppCompatTextView emojiTextView;
    public final TextView secondTextView;

    public PageItemBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView, TitleBinding3 titleBinding2, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LastingScrollView lastingScrollView, RelativeLayout relativeLayout2, EmojiAppCompatTextView emojiAppCompatTextView, TextView textView2) {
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

    /** Tells observers that the variable with this id changed (the implementations' setters call it so). */
    protected void requestRebind(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    // The views under the names the implementation (SessionPlayerBinding) reads them.

    /** The included layout_next_button binding. */
    public TitleBinding3 getIncludedLayout() {
        return nextButton;
    }

    /** The page title. */
    public TextView getTitleView() {
        return secondTextView;
    }

    /** The header that sticks while the page scrolls (tagged sticky-hastransparancy). */
    public ConstraintLayout getShimmerView() {
        return constraintLayout;
    }

    /** The page header, whose height sets where the page's scroll effects start and end. */
    public ConstraintLayout getHeaderView() {
        return constraintLayout;
    }

    /** The bar that holds the included next button. */
    public RelativeLayout getHeaderLayout() {
        return secondRelativeLayout;
    }

    // The names the session page (PageFragment, HeaderLayoutListener) reads them by.

    /** The page's text. */
    public EmojiAppCompatTextView getBodyText() {
        return emojiTextView;
    }

    /** The header image. */
    public AppCompatImageView getCloseIcon() {
        return imageView;
    }

    /** The collapsed header image, shown once the page scrolls past the header. */
    public AppCompatImageView getIconView() {
        return secondImageView;
    }

    /** The column under the header. */
    public LinearLayout getContentLayout() {
        return linearLayout;
    }

    /** The header itself (its height and padding follow the title size). */
    public ConstraintLayout getRootLayout() {
        return constraintLayout;
    }

    /** The header as the page's status-bar inset pads it (DeferredRunnable 16: rootView). */
    public ConstraintLayout getRootView() {
        return constraintLayout;
    }

    /** The top actions bar, which fades out as the page scrolls. */
    public RelativeLayout getActionsLayout() {
        return relativeLayout;
    }
}
