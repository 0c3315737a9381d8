/*
 * Binds a BannerCell to a referral card and handles two taps on it. executeBindings turns the cell
 * into the card's texts, background color and visibility, and the dismiss icon's visibility.
 * onItemClick routes a tap on the card to opening the cell's link and a tap on the icon to marking
 * the referral dismissed. The model variable is read only in onItemClick and must be a
 * BaseHomeFragment2; the state variable drives every view update.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.Values;

import view.utils.BindingAdapters;
import app.ui.base.BaseFragment;
import app.cells.BannerCell;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import home.BaseHomeFragment2;
import privitia.ClickHandler;
import privitia.ClickListener;
import app.di.ServiceLocator;
import home.listeners.ReferralViewModel;
import app.util.LiveDataUtils;

public final class ReferralCardBinding extends ImageTextsBinding implements ClickHandler {

    /**
     * Maps the price and discount_label views to slots 5 and 6 of the seven-slot bindings array.
     */
    public static final SparseIntArray indexedViewIds;
    /**
     * Bit 0x1 marks a new model, 0x2 a new state and 0x4 invalidateAll; all bits stay set until
     * the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    /**
     * The source id given to each listener (1 for the root layout, 2 for the icon) picks the case
     * in onItemClick.
     */
    public final ClickListener iconListener;
    public final ClickListener rootLayoutListener;

    static {
        indexedViewIds=new SparseIntArray();
        indexedViewIds.put(R.id.price, 5);
        indexedViewIds.put(R.id.discount_label, 6);
    }

    public ReferralCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7,null,indexedViewIds));
    }
    private ReferralCardBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) (bindings[1]), (TextView) (bindings[4]), (TextView) (bindings[2]));
        this.icon.setTag(null);
        this.rootLayout=(ConstraintLayout) (bindings[0]);
        this.rootLayout.setTag(null);
        this.subtitleView=(TextView) (bindings[3]);
        this.subtitleView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they exist when the first
        // executeBindings attaches them under bit 0x4.
        iconListener=new ClickListener(2, 0, this);
        rootLayoutListener=new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View callbackArg, int sourceId) {
    // Each case acts only when LiveDataUtils.isAlive accepts the fragment; otherwise the tap does
    // nothing.
    switch(sourceId) {
        case 1: {
            // open the referral link
            ReferralViewModel model = this.model;
            BannerCell state = this.state;
            // Both the model and the banner cell are needed because the link comes from the cell.
            // The model is cast to BaseHomeFragment2, so any other ReferralViewModel
            // implementation throws ClassCastException here.
            if (model != null && state != null) {
                Fragment fragment = (BaseHomeFragment2) model;
                String link = state.link;
                if (LiveDataUtils.isAlive(fragment)) {
                    Analytics.INSTANCE.trackAppReferralOpenedEvent(Values.LOCATION_HOME_TAB, link);
                    Context context = fragment.getContext();
                    // A Fragment's getContext returns null when it is not attached, so the link is
                    // opened only when a context is present.
                    if (context != null) {
                        app.util.ContextActionsKt.openLink(context, link);
                    }
                }
            }
            break;
        }
        case 2: {
            // dismiss the referral card
            ReferralViewModel model = this.model;
            // Dismissing needs only the model; the fragment's view model is cast to HomeViewModel
            // to record the dismissal.
            if (model != null) {
                BaseFragment fragment = (BaseHomeFragment2) model;
                if (LiveDataUtils.isAlive(fragment)) {
                    Analytics.INSTANCE.trackAppReferralCardDismissed(Values.LOCATION_HOME_TAB, Values.ACTION_TAP_X);
                    ((HomeViewModel) fragment.getViewModel()).markAppReferralDismissed();
                }
            }
            break;
        }
    }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps flags set during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        BannerCell state = this.state;
        // Mask 0x6 covers a new state and invalidateAll; a new model (0x1) on its own changes no
        // view because the model is read only on taps.
        long stateDirty = dirtyFlags & 0x0000000000000006L;
        String stateTitle;
        boolean stateIsReady;
        String stateButtonText;
        String stateSubtitle;
        int stateBackgroundColorInt;
        boolean stateDismissible;
        // When the state is dirty but null, every value takes its default: color 0 makes a fully
        // transparent ColorDrawable, isReady false sets the card GONE, and dismissible false is
        // passed for the icon.
        if (stateDirty != 0 && state != null) {
            stateTitle = state.title;
            stateIsReady = state.isReady;
            stateButtonText = state.buttonText;
            stateSubtitle = state.subtitle;
            String stateBackgroundColor = state.backgroundColor;
            // Example: "#FF6600" parses to an opaque color. A malformed string makes
            // Color.parseColor throw and falls back to referral_card_background, the same color
            // used when the string is null.
            if (stateBackgroundColor != null) {
                try {
                    stateBackgroundColorInt = Color.parseColor(stateBackgroundColor);
                } catch (Exception e) {
                    // fall back to the default card color when the color string is invalid
                    stateBackgroundColorInt = ContextCompat.getColor(ServiceLocator.getContext(), R.color.referral_card_background);
                }
            } else {
                stateBackgroundColorInt = ContextCompat.getColor(ServiceLocator.getContext(), R.color.referral_card_background);
            }
            stateDismissible = state.dismissible;
        } else {
            stateTitle = null;
            stateDismissible = false;
            stateIsReady = false;
            stateBackgroundColorInt = 0;
            stateButtonText = null;
            stateSubtitle = null;
        }
        // Listeners are attached only under invalidateAll's bit 0x4, since they never change after
        // construction.
        if ((dirtyFlags & 0x0000000000000004L) != 0) {
            this.icon.setOnClickListener(iconListener);
            this.rootLayout.setOnClickListener(rootLayoutListener);
        }
        if (stateDirty != 0) {
            BindingAdapters.setVisible(this.icon, stateDismissible);
            this.rootLayout.setBackground(new ColorDrawable(stateBackgroundColorInt));
            // isReady controls the whole card: GONE when false, VISIBLE when true.
            this.rootLayout.setVisibility(!stateIsReady ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stateSubtitle);
            // titleText shows the cell's buttonText and subtitleText its title, while subtitleView
            // shows its subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stateTitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x0000000000000004L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
         // Variable id 39 selects the model and 6 the state; any other id returns false.
         if (39 == variableId) {
            setModel((ReferralViewModel) variable);
        }
        else         if (6 == variableId) {
            this.state = (BannerCell) variable;
            synchronized (this) {
                dirtyFlags |= 0x0000000000000002L;
            }
            // The state is set inline here and the model through setModel; both notify their
            // property id and schedule a rebind.
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(ReferralViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x0000000000000001L;
        }
        notifyPropertyChanged(39);
        // Bit 0x1 is outside the view-update mask 0x6, so this rebind refreshes no views; the new
        // model takes effect on the next tap.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }
}
