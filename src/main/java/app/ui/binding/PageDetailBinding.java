package app.ui.binding;

import com.cyletix.lasting.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.garvovel.core.domain.model.Page;

import androidx.databinding.ViewDataBinding;
import ui.settings.ReminderCell;

/**
 * The page detail screen; page and viewModel are the variables the subclass binds into the
 * toolbar, text, image and bottom sheet.
 */
public abstract class PageDetailBinding extends ViewDataBinding {

    public final AppBarTextBinding2 toolbar;

    public final CoordinatorLayout coordinator;

    public final RelativeLayout container;

    public final AppCompatImageView image;

    public final TextView caption;

    public final TextView subtitle;

    public final EmojiAppCompatTextView label;

    public final TitleBinding3 nextButton;

    public final ReminderItemBinding bottomSheet;

    public Page page;

    public ReminderCell viewModel;

    public PageDetailBinding(Object obj, View view, AppBarTextBinding2 appBarTextBinding2, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, CoordinatorLayout coordinatorLayout, EmojiAppCompatTextView emojiAppCompatTextView, TitleBinding3 buttonBinding, TextView subtitle, ReminderItemBinding reminderItemBinding, TextView caption) {
        // The 3 means three fields can be observed; only the subclass registers them.
        super(obj, view, 3);
        this.toolbar = appBarTextBinding2;
        this.container = relativeLayout;
        this.image = appCompatImageView;
        this.coordinator = coordinatorLayout;
        this.label = emojiAppCompatTextView;
        // The parameter order differs from the field order, so the constructor arguments are
        // matched by position, not by field order.
        this.nextButton = buttonBinding;
        this.subtitle = subtitle;
        this.bottomSheet = reminderItemBinding;
        this.caption = caption;
    }

    public abstract void setPage(Page page);

    public abstract void setViewModel(ReminderCell reminderCell);

    /**
     * Inflates fragment_session_description and binds it, as the data-binding compiler writes for each layout's binding.
     */
    public static PageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_description, root, attachToRoot, null);
    }

    /** The next button under the name the quiz page (PageFragment2) uses. */
    public final TitleBinding3 getFooter() {
        return nextButton;
    }

    /** The add-to-calendar ("start now") button, looked up by id (PageFragment2). */
    public final View getStartNowButton() {
        return getRoot().findViewById(R.id.start_now_button);
    }

    /** The blocker's close button, looked up by id (PageFragment2). */
    public final View getBlockerClose() {
        return getRoot().findViewById(R.id.blocker_close);
    }

    /** The remind-me button, looked up by id (PageFragment2). */
    public final View getRemindMeButton() {
        return getRoot().findViewById(R.id.remind_me_button);
    }

    /** The completed-session row (its text in R.id.textView), looked up by id (PageFragment2). */
    public final View getRowSessionCompletedContainer() {
        return getRoot().findViewById(R.id.row_session_completed_container);
    }
}
