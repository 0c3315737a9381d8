package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.ViewBinding;
import app.dialogs.ScreenViewModel;

/**
 * Base for a profile section with a title, an items layout and three text rows, bound to a
 * fragment, user model and paired flag.
 */
public abstract class ProfileBinding extends ViewBinding {

    public static final int zeroFlag;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public androidx.fragment.app.v_2 mFragment;
    public Boolean mPaired;
    public ScreenViewModel mUser;
    public final TextView titleView;
    public final LinearLayout itemsLayout;

    public ProfileBinding(final Object o, final View view, final TextView titleView, final LinearLayout itemsLayout, final TextView firstView, final TextView secondView, final TextView thirdView) {
        // Passes 0 observed fields, so none of its variables trigger field-change rebinds.
        super(o, view, 0);
        this.titleView = titleView;
        this.itemsLayout = itemsLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public abstract void setFragment(final androidx.fragment.app.v_2 p0);

    public abstract void setUser(final ScreenViewModel p0);

    public abstract void setPaired(final Boolean p0);

    static {
        zeroFlag = 0;
    }
}
