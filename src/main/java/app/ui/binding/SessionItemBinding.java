/*
 * Base binding for a session row, holding a session model, six display flags and fourteen views,
 * with abstract setters that a concrete binding implements. Each view is kept under two field
 * names, a positional one and a role name, both pointing at the same object, so code using either
 * naming sees the same view. setVariable forwards every id to the abstract setVariableValue, and
 * bind fetches the binding of an already inflated row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.legacy.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.garvovel.core.domain.model.Session;

public abstract class SessionItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public Session session;
    public boolean checked;
    public boolean expanded;
    public boolean highlighted;
    public boolean loading;
    public boolean pinned;
    public boolean selectable;
    public final AppCompatImageView imageView;
    public final AppCompatImageView secondImageView;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final RelativeLayout relativeLayout;
    public final AppCompatImageView thirdImageView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final Space space;
    public final View firstView;
    public final LinearLayout secondLinearLayout;
    public final View secondView;
    public final View thirdView;

    // The views under the names the series journey row (SessionCellBinding, SeriesJourneyCell) uses.
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;
    public final LinearLayout actionRow;
    public final TextView titleText;
    public final RelativeLayout headerLayout;
    public final AppCompatImageView statusIcon;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView durationText;
    public final Space spacer;
    public final View topDivider;
    public final LinearLayout detailsRow;
    public final View bottomDivider;
    public final View sideDivider;

    public SessionItemBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, TextView textView, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView3, TextView textView2, TextView textView3, TextView textView4, Space space, View view2, LinearLayout linearLayout2, View view3, View view4) {
        // Passes zero as the count of local observable fields.
        super(bindingComponent, view, 0);
        this.imageView = appCompatImageView;
        this.secondImageView = appCompatImageView2;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
        this.thirdImageView = appCompatImageView3;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.space = space;
        this.firstView = view2;
        this.secondLinearLayout = linearLayout2;
        this.secondView = view3;
        this.thirdView = view4;
        // The role-named fields alias the positional ones; since all are final, the pairs cannot
        // drift apart after construction.
        this.primaryIcon = appCompatImageView;
        this.secondaryIcon = appCompatImageView2;
        this.actionRow = linearLayout;
        this.titleText = textView;
        this.headerLayout = relativeLayout;
        this.statusIcon = appCompatImageView3;
        this.subtitleText = textView2;
        this.timeText = textView3;
        this.durationText = textView4;
        this.spacer = space;
        this.topDivider = view2;
        this.detailsRow = linearLayout2;
        this.bottomDivider = view3;
        this.sideDivider = view4;
    }

    public abstract void setChecked(boolean z2);

    public abstract void setExpanded(boolean z2);

    public abstract void setHighlighted(boolean z2);

    public abstract void setLoading(boolean z2);

    public abstract void setPinned(boolean z2);

    public abstract void setSelectable(boolean z2);

    public abstract void setSession(Session session);

    /** The generated variable dispatch (by BR id) of the concrete binding. */
    public abstract boolean setVariableValue(int variableId, Object value);

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Delegates without checks, so the subclass alone decides which ids are accepted and how
        // their values are cast.
        return setVariableValue(variableId, value);
    }

    /** The binding of an already inflated session row (SeriesJourneyCell binds itself on inflate). */
    public static SessionItemBinding bind(android.view.View view) {
        // The cast throws if the view's layout yields a binding of another type.
        return (SessionItemBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}
