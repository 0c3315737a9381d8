/*
 * Base for a dialog layout binding that holds a title, an items layout and three text views. Its
 * fragment, paired and user variables are filled in through abstract setters that a subclass
 * implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.dialogs.ScreenViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public static final int zeroFlag;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public androidx.fragment.app.DialogFragment fragment;
    public Boolean paired;
    public ScreenViewModel user;
    public final TextView titleView;
    public final LinearLayout itemsLayout;

    public ProfileBinding(final Object o, final View view, final TextView titleView, final LinearLayout itemsLayout, final TextView firstView, final TextView secondView, final TextView thirdView) {
        // Zero observable fields are declared, so there are no change callbacks for a subclass to
        // handle.
        super(o, view, 0);
        this.titleView = titleView;
        this.itemsLayout = itemsLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public abstract void setFragment(final androidx.fragment.app.DialogFragment p0);

    public abstract void setUser(final ScreenViewModel p0);

    public abstract void setPaired(final Boolean p0);

    static {
        zeroFlag = 0;
    }

    /** The title row under the name the implementation (SessionCompletedDialogBinding) reads it. */
    public TextView getShimmerView() {
        return titleView;
    }

    /** Tells observers that the variable with this id changed (the implementation's setters call it so). */
    protected void requestRebind(int fieldId) {
        // This overload only notifies observers. It does not call the no-argument requestRebind,
        // so a binding pass has to be scheduled separately.
        notifyPropertyChanged(fieldId);
    }
}
