/*
 * Shows a comparison-answers cell: rendered answer sections, a title, description, count footer,
 * divider and a clickable chosen-count label. Setting the cell marks bit 1, and executeBindings
 * copies its fields into the views, hiding texts that are empty or null. The click listener is
 * attached only on a full refresh, and a click runs the cell's chosen action read at click time.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.comparison.ComparisonAction;
import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import privitia.ClickListener;
import privitia.ClickHandler;
import app.cells2.ComparisonAnswersCell;
import app.flags3.HighlightStyles;

import java.util.List;

public final class SessionDetailBinding3 extends SessionInfoBinding implements ClickHandler {
    /**
     * Bits: 1 view model set, 2 full refresh; mask 3 covers both.
     */
    public long dirtyFlags;
    public final View dividerView;
    public final TextView countLabel;
    public final TextView actionView;
    public final ClickListener clickListener;

    public SessionDetailBinding3(View view) {
        // Eight tagged slots: 0 root, 1 description, 2 title, 3 answer container, 4 footer, 5
        // divider, 6 count label, 7 action label.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private SessionDetailBinding3(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[4]);
        this.dirtyFlags = -1L;
        this.layoutView.setTag(null);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.countLabel = (TextView) bindings[6];
        this.countLabel.setTag(null);
        this.actionView = (TextView) bindings[7];
        this.actionView.setTag(null);
        this.descriptionView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first pass, which sees bit 2, can attach this
        // instance.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
        }
        return j != 0;
    }

    @Override // base.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // base.ViewBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // base.ViewBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (6 != variableId) {
            return false;
        }
        // Assigned directly rather than through a setter; a wrong type throws ClassCastException.
        this.viewModel = (ComparisonAnswersCell) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override // callback.ClickHandler
    public final void onItemClick(View view, int position) {
        // Reads the current field rather than the last bound one, so a click after setVariable but
        // before the rebind uses the new cell; a null cell or action does nothing.
        ComparisonAnswersCell viewModel = this.viewModel;
        if (viewModel != null) {
            ComparisonAction action = viewModel.chosenAction;
            if (action != null) {
                action.invoke();
            }
        }
    }

    @Override // base.ViewBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ComparisonAnswersCell viewModel = this.viewModel;
        long changed = 3 & j;
        String description = null;
        List answers = null;
        String countText;
        int chosenCount;
        boolean actionVisible;
        String title;
        boolean dividerVisible;
        boolean descriptionVisible;
        boolean footerVisible;
        boolean titleVisible;
        // With a null cell every text is null and every flag false, so all optional views are
        // hidden and the section renderer receives a null list.
        if (changed != 0) {
            if (viewModel != null) {
                description = viewModel.getSecondLabel();
                countText = viewModel.countText;
                chosenCount = viewModel.chosenCount;
                actionVisible = viewModel.showChosen;
                title = viewModel.title;
                dividerVisible = viewModel.showDivider;
                answers = viewModel.answers;
            } else {
                answers = null;
                countText = null;
                title = null;
                chosenCount = 0;
                actionVisible = false;
                dividerVisible = false;
            }
            // The footer depends only on countText being non-null, so an empty string still shows
            // it, while title and description need a non-empty value.
            footerVisible = countText != null;
            descriptionVisible = !TextUtils.isEmpty(description);
            titleVisible = !TextUtils.isEmpty(title);
        } else {
            description = null;
            countText = null;
            title = null;
            footerVisible = false;
            titleVisible = false;
            chosenCount = 0;
            actionVisible = false;
            dividerVisible = false;
            descriptionVisible = false;
        }
        if (changed != 0) {
            HighlightStyles.DEFAULT_SCHEDULER.renderAnswerSections(this.layoutView, answers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisible(this.titleView, titleVisible);
            BindingAdapters.setVisible(this.dividerView, dividerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, countText);
            // The action label's visibility follows showChosen alone, independent of chosenCount.
            BindingAdapters.setVisible(this.actionView, actionVisible);
            TextView textView = this.actionView;
            Integer count = chosenCount;
            // Singular and plural "chosen" labels; a zero count leaves the text unchanged
            if (chosenCount == 1) {
                // For chosenCount 1 this first format string receives 1; for 3 the next branch
                // uses the second string with 3; a negative count, like zero, leaves the label as
                // it was.
                textView.setText(textView.getContext().getString(2132017785, count));
            } else if (chosenCount > 1) {
                textView.setText(textView.getContext().getString(2132017786, count));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
            BindingAdapters.setVisible(this.descriptionView, descriptionVisible);
            BindingAdapters.setVisible(this.footerLayout, footerVisible);
        }
        if ((j & 2) != 0) {
            // The listener never changes, so it is attached only on the first pass or after
            // invalidateAll, not for each new cell.
            this.actionView.setOnClickListener(this.clickListener);
        }
    }
}
