/*
 * Binds a multiple-choice quiz page whose views are looked up by id into small holder classes.
 * Every typed setter stores its value, sets the single dirty bit and requests a rebind;
 * executeBindings then applies the page title, the free-text footer's visibility, the submit
 * action's enabled state and the next button's enabled state all at once. No variables are
 * reachable by id and nothing is observed, so these setters are the only way in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.garvovel.core.domain.model.Page;

/**
 * Binding of quiz_page, the session's multiple-choice page: a header (the series image and the title),
 * the container the answer buttons are added to, the footer with the free-text answer's submit action
 * and the content part with the next button. The page, the answered flag and the view states are
 * variables that executeBindings applies to the views.
 */
public class QuizPageBinding extends ViewDataBinding {

    /** The page header: footer is the series image, content the block the title sits in. */
    public static final class Header {
        public final ImageView footer;
        public final View content;
        public final TextView title;

        Header(ImageView footer, View content, TextView title) {
            this.footer = footer;
            this.content = content;
            this.title = title;
        }
    }

    /** The free-text answer's footer: actionButton submits the typed answer. */
    public static final class Footer {
        public final View root;
        public final TextView actionButton;

        Footer(View root, TextView actionButton) {
            this.root = root;
            this.actionButton = actionButton;
        }
    }

    /** The bottom part with the next button. */
    public static final class Content {
        public final TextView nextButton;

        Content(TextView nextButton) {
            this.nextButton = nextButton;
        }

        /**
         * Writes straight to the view, outside executeBindings; rebinding never touches this text,
         * so a later pass does not overwrite it.
         */
        public void setNextButtonText(String text) {
            nextButton.setText(text);
        }
    }

    public final Header header;
    public final LinearLayout container;
    public final Footer footer;
    public final Content content;

    private Page page;
    private boolean visible;
    private boolean selected;
    private boolean expanded;
    private boolean loaded;
    private boolean empty;
    private long dirtyFlags = -1L;

    /**
     * Nothing is observed, hence zero slots; views are found with findViewById instead of
     * mapBindings, so a layout missing an id leaves that field null.
     */
    public QuizPageBinding(View root) {
        super(null, root, 0);
        this.header = new Header((ImageView) root.findViewById(R.id.quiz_page_image),
                root.findViewById(R.id.quiz_page_header), (TextView) root.findViewById(R.id.quiz_page_title));
        this.container = root.findViewById(R.id.quiz_page_container);
        this.footer = new Footer(root.findViewById(R.id.quiz_page_footer), (TextView) root.findViewById(R.id.quiz_page_submit));
        this.content = new Content((TextView) root.findViewById(R.id.quiz_page_next));
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value with bit 1 and queues the first bind.
        invalidateAll();
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
        requestUpdate();
    }

    /** True when the page is laid out in single-selection mode (one answer, the next button moves on). */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        requestUpdate();
    }

    /** True when the page already has stored answers. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        requestUpdate();
    }

    /** True while the free-text answer is open: its footer shows. */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestUpdate();
    }

    /** True when a selection is made: the next button is enabled. */
    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        requestUpdate();
    }

    /** Given whether any answer (selected or typed) is there: the submit action is enabled then. */
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        requestUpdate();
    }

    /**
     * All setters share bit 1, so one change re-applies every view; setter calls made before the
     * pass runs are folded into it.
     */
    private void requestUpdate() {
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Each view is null-checked because the id lookups may have found nothing.
        if (header.title != null) {
            // A null page clears the title.
            header.title.setText(page != null ? page.getTitle() : null);
        }
        if (footer.root != null) {
            // GONE rather than INVISIBLE, so the collapsed footer takes no space.
            footer.root.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        if (footer.actionButton != null) {
            // True enables the submit action: setEmpty(true) makes it tappable, false disables it.
            footer.actionButton.setEnabled(empty);
        }
        if (content.nextButton != null) {
            // The loaded flag drives the next button the same way.
            content.nextButton.setEnabled(loaded);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false: setting a variable by id is ignored here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while bit 1 is set; executeBindings clears it before applying the
            // views.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
