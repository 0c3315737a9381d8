/*
 * Binds a pre-fill option pill: a card with a label that shows the option's topic, styled by
 * whether the option is selected. Tapping the card sets or clears the selected flag on every
 * option view in the owning fragment's flexbox and rebinds each one. It then passes the tapped
 * topic to that fragment's binding. Bit 1 marks a new option (variable 6) and bit 2 a full rebind;
 * the click listener is attached only on a bit 2 pass.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseFragment2;

import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPreFillFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.flexbox.FlexboxLayout;

import base.BindableView;
import androidx.databinding.ViewDataBinding;
import privitia.ClickListener;
import listeners.Handler;
import prefill.PreFillOption;
import prefill.PreFillCallbackHolder;
import app.view.PreFillOptionView;
import androidx.core.view.ViewGroupKt;

import app.conversation.topic.ConversationTopic;

import java.util.Iterator;

public final class PreFillOptionBinding extends ListItemBinding implements Handler {

    public final ClickListener clickListener;

    public final CardView cardView;
    public final TextView labelView;

    public long dirtyFlags = -1L;

    public PreFillOptionBinding(View view) {
        super((Object) null, view, 0);

        // The slots are 0 for the ConstraintLayout root, 1 for the card and 2 for the label. There
        // is no id map, so all three are found by their binding tags.
        Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 3, (IncludedLayouts) null, (SparseIntArray) null);

        ((ConstraintLayout) mapBindings[0]).setTag(null);

        this.cardView = (CardView) mapBindings[1];
        this.cardView.setTag(null);
        
        this.labelView = (TextView) mapBindings[2];
        this.labelView.setTag(null);

        setRootTag(view);

        // Built with this binding as its handler, and attached to the card on the first full
        // rebind.
        this.clickListener = new ClickListener(1, 0, this);

        invalidateAll();
    }

    @Override
    public final void handleClick(View view, int i) {
        PreFillOption preFillOption = this.viewModel;

        if (preFillOption == null) {
            return;
        }

        PreFillCallbackHolder callbackHolder = preFillOption.callbackHolder;

        if (callbackHolder == null) {
            return;
        }
        
        // The callback holder must be a PartnerPreFillFragment; any other implementation fails
        // this cast with a ClassCastException.
        BaseFragment2 fragment = ((PartnerPreFillFragment) callbackHolder);
        ConversationTopic type = preFillOption.topic;

        ViewDataBinding viewBinding = fragment.getBinding();

        // The fragment's binding must be a FlexTagsBinding, whose flexbox holds the option views.
        FlexboxLayout tagsLayout = ((FlexTagsBinding) viewBinding).tagsLayout;

        // Update the selection state of every option in the container
        for (Iterator iterator = ViewGroupKt.getChildren(tagsLayout).iterator(); iterator.hasNext();) {
            View view2 = (View) iterator.next();
            // Children that are not a PreFillOptionView, and those whose binding has no option,
            // are skipped.
            if (view2 instanceof PreFillOptionView) {
                BindableView preFillOptionView = (PreFillOptionView) view2;

                ListItemBinding listItemBinding = (ListItemBinding) preFillOptionView.getMBinding();
                PreFillOption data = listItemBinding.viewModel;

                if (data != null) {
                    // An option is selected exactly when its topic == the tapped topic, so one tap
                    // both selects the tapped option and deselects the previous choice.
                    data.selected = data.topic == type;

                    preFillOptionView.bind(data);
                }
            }
        }

        // After every option has been restyled, the tapped topic is stored on the fragment's
        // binding.
        ViewDataBinding viewBinding2 = fragment.getBinding();
        ((FlexTagsBinding) viewBinding2).setTagData(type);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PreFillOption model = this.viewModel;

        // These defaults are never written to the views, because the block that applies them runs
        // on the same mask of 3 as the block that computes them.
        boolean selectionState = false;

        float dimension = 0;
        String topicName = null;

        Drawable drawable = null;

        int textColor = 0;

        long modelFlags = 3 & dirtyFlags;
        if (modelFlags != 0L) {
            ConversationTopic topic = null;
            // With no option bound, selectionState stays false and topicName stays null, so the
            // pill shows the unselected style with no text.
            if (model != null) {
                topic = model.topic;
                selectionState = model.selected;
            }

            // Mark the bindings that depend on the selection state
            if (modelFlags != 0L) {
                dirtyFlags |= selectionState ? 168L : 84L;
            }

            if (topic != null) {
                topicName = topic.value();
            }

            // Selected options get colorPrimaryDark text, the selected pill elevation and the
            // pill_background drawable. Unselected options get the button_text color, the normal
            // elevation and a null background, which removes any earlier pill.
            textColor = ViewDataBinding.getColorFromResource(this.labelView, selectionState ? R.color.colorPrimaryDark : R.color.button_text);

            dimension = this.cardView.getResources().getDimension(selectionState ? R.dimen.pill_elevation_selected : R.dimen.pill_elevation);

            if (selectionState) {
                drawable = AppCompatResources.getDrawable(this.labelView.getContext(), R.drawable.pill_background);
            }
        }

        if ((2L & dirtyFlags) != 0L) {
            // Bit 2 comes only from invalidateAll, so the listener is attached once per full
            // rebind.
            this.cardView.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.cardView.setCardElevation(dimension);
            this.labelView.setBackground(drawable);
            TextViewBindingAdapter.setText(this.labelView, topicName);
            this.labelView.setTextColor(textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 6 is taken; other ids return false and leave the state unchanged.
        if (6 == i) {
            this.viewModel = (PreFillOption) obj;

            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            notifyPropertyChanged(6);
            requestRebind();

            return true;
        }

        return false;
    }
}
