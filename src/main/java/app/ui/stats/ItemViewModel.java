package app.ui.stats;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of a stats item row: a LinearLayout with the three texts tv_text1, tv_text2
 * and tv_text3 (built by StatsItemBindingImpl from its included row).
 */
public final class ItemViewModel implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView tvText1;
    public final TextView tvText2;
    public final TextView tvText3;

    public ItemViewModel(LinearLayout rootView, TextView tvText1, TextView tvText2, TextView tvText3) {
        this.rootView = rootView;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
