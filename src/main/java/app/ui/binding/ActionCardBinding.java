/*
 * Binds a workshop action button cell to a card that shows an icon and a title, and routes taps on
 * the card to the cell's action. Two dirty bits drive updates: bit 1 is set when the cell variable
 * (id 6) is assigned, and bit 2 is set by invalidateAll. executeBindings reads and clears both
 * bits, redraws the icon and title when either is set, and attaches the click listener only on a
 * bit 2 pass. The ClickListener is built with this binding as its ClickHandler, and onItemClick
 * reads the same viewModel that executeBindings renders.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import actions.ActionType;
import app.workshop.cell.WorkshopButtonCell;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import privitia.ClickListener;
import privitia.ClickHandler;
import kotlin.Unit;

import com.google.android.material.card.MaterialCardView;

import kotlin.NoWhenBranchMatchedException;

public final class ActionCardBinding extends ActionItemBinding implements ClickHandler {

    /**
     * Created once in the constructor and attached to the card during the first full rebind, so
     * taps reach onItemClick.
     */
    public final ClickListener clickListener;

    public final MaterialCardView cardView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it right away with
     * 2, the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public ActionCardBinding(View view) {
        // There are three binding slots: 0 is the card root, 1 the icon and 2 the title. No id map
        // is passed, so these views are found only by their binding tags.
        this(view, ViewDataBinding.mapBindings(null, view, 3, (IncludedLayouts) null, (SparseIntArray) null));
    }

    private ActionCardBinding(View view, Object[] objArr) {
        super(view, (TextView) objArr[2], (AppCompatImageView) objArr[1], null);

        ((AppCompatImageView) this.actionView).setTag(null);
        final MaterialCardView cardView = (MaterialCardView) objArr[0];
        this.cardView = cardView;
        cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);

        // Must be built before invalidateAll so that the first executeBindings has a listener to
        // attach.
        this.clickListener = new ClickListener(1, 0, this);

        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int i) {
        // Taps before a cell is bound, or after it is set to null, do nothing.
        WorkshopButtonCell workshopButtonCell = (WorkshopButtonCell) this.viewModel;

        if (workshopButtonCell == null) {
            return;
        }

        Function0 action = workshopButtonCell.action;

        if (action != null) {
            // The action's Unit result is discarded; only the action's side effect matters.
            Unit result = (Unit) action.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a bit set concurrently either
            // lands in this pass or stays set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WorkshopButtonCell model = (WorkshopButtonCell) this.viewModel;
        ActionType type = null;

        // Masks both bits, so a new cell (1) and a full rebind (2) both refresh the icon and
        // title. Example: after invalidateAll alone the flags are 2, and 2 & 3 = 2, so the cell is
        // still rendered.
        long modelDirtyFlags = dirtyFlags & 3L;
        if (modelDirtyFlags != 0L) {
            if (model != null) {
                type = model.type;
            }
        }

        if (modelDirtyFlags != 0L) {
            AppCompatImageView imageView = (AppCompatImageView) this.actionView;

            int imageRes = 0;

            // A null cell or a null type leaves the previous icon and text in place instead of
            // clearing them.
            if (type != null) {
                Context context = imageView.getContext();

                switch (type) {
                    case SAVE:
                        imageRes = R.drawable.save;
                        break;
                    // The two reservation types share one icon, as do the two calendar types;
                    // their titles below differ.
                    case REMOVE_RESERVATION:
                    case CANCEL_RESERVATION:
                        imageRes = R.drawable.event_cancel;
                        break;
                    case PLAY_ON_DEMAND:
                        imageRes = R.drawable.play;
                        break;
                    case SHARE:
                        imageRes = R.drawable.share;
                        break;
                    case ADD_TO_CAL:
                    case REMOVE_FROM_CAL:
                        imageRes = R.drawable.calendar;
                        break;
                    default:
                        // Reached by any ActionType constant not listed here, which ends the bind
                        // with an exception.
                        throw new NoWhenBranchMatchedException();
                }

                Drawable drawable = AppCompatResources.getDrawable(context, imageRes);
                imageView.setImageDrawable(drawable);
            }

            TextView textView = this.titleView;

            if (type != null) {
                String string = null;

                switch (type) {
                    case SAVE:
                        string = textView.getContext().getString(R.string.card_action_save);
                        break;
                    case REMOVE_RESERVATION:
                        string = textView.getContext().getString(R.string.card_action_remove_reservation);
                        break;
                    case CANCEL_RESERVATION:
                        string = textView.getContext().getString(R.string.card_action_cancel_reservation);
                        break;
                    case PLAY_ON_DEMAND:
                        string = textView.getContext().getString(R.string.card_action_play_on_demand);
                        break;
                    case SHARE:
                        string = textView.getContext().getString(R.string.card_action_share);
                        break;
                    case ADD_TO_CAL:
                        string = textView.getContext().getString(R.string.card_action_add_to_cal);
                        break;
                    case REMOVE_FROM_CAL:
                        string = textView.getContext().getString(R.string.card_action_remove_from_cal);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                textView.setText(string);
            }
        }

        // Bit 2 comes only from invalidateAll, so the listener is set once per full rebind rather
        // than on every cell change.
        if ((dirtyFlags & 2L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, from either source, counts as pending.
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
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 == i) {
            this.viewModel = (WorkshopButtonCell) obj;

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(6);
            requestRebind();

            return true;
        }

        return false;
    }
}
