/*
 * Binds a ContentTypeCell to a status badge made of a root layout, a label and an icon, and sends
 * badge clicks to a status handler. Variable 6 stores the cell and sets bit 2, variable 39 stores
 * the handler and sets bit 1, and invalidateAll sets bit 4. When bit 2 or bit 4 is set,
 * executeBindings maps the cell's content type to one of four cases and picks the background,
 * label text, top margin and icon for that case. An unmapped or null type hides the root, the
 * label and the icon.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import privitia.ClickListener;
import privitia.ClickHandler;
import explore.cells.ContentTypeCell;
import content.ContentType;
import callbacks.EventCallback;
import mappings.ContentTypeMappings;
import kotlin.jvm.internal.Intrinsics;
import statuscells.StatusCellHandler;
import workshopstate.WorkshopItemState;
import utils.ActivityUtils;

public final class StatusItemBinding extends ImageBindingBase implements ClickHandler {
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    public final ClickListener clickCallback4;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 4.
     */
    public long dirtyFlags3 = (long) -1;

    public StatusItemBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, (IncludedLayouts) null, (SparseIntArray) null));
    }

    // Takes the views already mapped from the layout.
    private StatusItemBinding(View rootView, Object[] rootBindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the image and slot 2 the status text.
        super((Object) null, rootView, (AppCompatImageView) rootBindings[1]);
        this.rootLayout = (ConstraintLayout) rootBindings[0];
        this.rootLayout.setTag((Object) null);
        this.statusText = (TextView) rootBindings[2];
        this.statusText.setTag((Object) null);
        this.imageView.setTag((Object) null);
        setRootTag(rootView);
        this.clickCallback4 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public void onItemClick(View view, int flag) {
        // The click does nothing until a handler has been set through variable 39.
        WorkshopItemState avatarState = this.avatarState;
        ContentTypeCell imageState = this.imageState;
        if (avatarState != null) {
            StatusCellHandler statusHolder = (StatusCellHandler) avatarState;
            // Throws if no cell has been bound yet, even when a handler is present; otherwise the
            // cell goes to the handler's cellCallback, if that callback is set.
            Intrinsics.checkNotNullParameter(imageState, "cell");
            EventCallback sCallBack = statusHolder.cellCallback;
            if (sCallBack != null) {
                sCallBack.onEvent(imageState);
            }
        }
    }

    @Override
    public void executeBindings() {
        String statusDescription;
        long dirtyFlags;
        ContentTypeCell cell;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags3;
            this.dirtyFlags3 = 0;
        }
        ContentType statusType;
        // Mask 6 covers a new cell (bit 2) and a full invalidate (bit 4); a new handler (bit 1)
        // alone skips the view updates below.
        long fromCell = 6 & dirtyFlags;
        Number dynamicText = null;
        // A null cell leaves statusType null, which takes the hide branch below.
        if (fromCell == 0 || (cell = this.imageState) == null) {
            statusDescription = null;
            statusType = null;
        } else {
            statusType = cell.contentType;
        }
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback4);
        }
        if (fromCell != 0) {
            // Each view is made visible before branching, so a view hidden by an earlier unmapped
            // type reappears once a mapped type is bound.
            View v = this.rootLayout;
            Intrinsics.checkNotNullParameter(v, "view");
            v.setVisibility(View.VISIBLE);
            // The switch map turns the enum ordinal into a case number from 1 to 4; any other
            // value, and -1 for a null type, hides the view.
            int status = statusType == null ? -1 : ContentTypeMappings.$SwitchMap$contenttypes$ContentType[statusType.ordinal()];
            if (status == 1) {
                v.setBackgroundResource(2131231039);
            } else if (status == 2) {
                v.setBackgroundResource(2131231032);
            } else if (status == 3) {
                v.setBackgroundResource(2131231034);
            } else if (status != 4) {
                v.setVisibility(View.GONE);
            } else {
                v.setBackgroundResource(2131231036);
            }
            TextView view = this.statusText;
            Intrinsics.checkNotNullParameter(view, "view");
            // The top margin is 10 dp converted with the system display density. For example, a
            // density of 2.0 gives 20 px, and case 4 below lowers it to 5 dp, which is 10 px.
            int textId2 = (int) (10 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
            view.setVisibility(View.VISIBLE);
            int status2 = statusType == null ? -1 : ContentTypeMappings.$SwitchMap$contenttypes$ContentType[statusType.ordinal()];
            if (status2 == 1) {
                statusDescription = view.getContext().getString(2132017797);
            } else if (status2 == 2) {
                String string = view.getContext().getString(2132017489);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                statusDescription = ActivityUtils.transformLabel(string);
            } else if (status2 == 3) {
                statusDescription = view.getContext().getString(2132017543);
            } else if (status2 != 4) {
                view.setVisibility(View.GONE);
                statusDescription = null;
            } else {
                // Case 4 uses the smaller 5 dp top margin; cases 2 and 4 also pass their label
                // through ActivityUtils.transformLabel.
                textId2 = (int) (5 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
                String string2 = view.getContext().getString(2132017660);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                statusDescription = ActivityUtils.transformLabel(string2);
            }
            // The margin is adjusted only when the label's layout params support margins;
            // otherwise the label keeps its current layout.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams = null;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                layoutParams = (ViewGroup.MarginLayoutParams) params;
            }
            if (layoutParams != null) {
                int left = layoutParams.leftMargin;
                int right = layoutParams.rightMargin;
                // The left and right margins are kept, the top margin gets the computed value, and
                // the bottom margin receives the current right margin.
                layoutParams.setMargins(left, textId2, right, right);
                view.setLayoutParams(layoutParams);
            }
            view.setText(statusDescription);
            AppCompatImageView imageView = this.imageView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            imageView.setVisibility(View.VISIBLE);
            // The icon uses the same case numbers as the background and the label.
            int status3 = statusType == null ? -1 : ContentTypeMappings.$SwitchMap$contenttypes$ContentType[statusType.ordinal()];
            if (status3 == 1) {
                dynamicText = Integer.valueOf(2131230954);
            } else if (status3 == 2) {
                dynamicText = Integer.valueOf(2131230951);
            } else if (status3 == 3) {
                dynamicText = Integer.valueOf(2131230952);
            } else if (status3 != 4) {
                imageView.setVisibility(View.GONE);
            } else {
                dynamicText = Integer.valueOf(2131230953);
            }
            // dynamicText stays null in the hide branch, so no image resource is set there.
            if (dynamicText != null) {
                imageView.setImageResource(dynamicText.intValue());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags3 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls within mask 6, so a full invalidate reruns every view update.
            this.dirtyFlags3 = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 39 is the handler and variable 6 is the cell; any other id returns false.
        if (39 == variableId) {
            setStatusValue((WorkshopItemState) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setImageValue((ContentTypeCell) variable);
        }
        return true;
    }

    @Override
    public void setImageValue(ContentTypeCell contentTypeCell) {
        this.imageState = contentTypeCell;
        synchronized (this) {
            this.dirtyFlags3 |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setStatusValue(WorkshopItemState workshopItemState) {
        // Bit 1 is not tested in executeBindings; the handler is read only inside onItemClick.
        this.avatarState = workshopItemState;
        synchronized (this) {
            this.dirtyFlags3 |= 1;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
