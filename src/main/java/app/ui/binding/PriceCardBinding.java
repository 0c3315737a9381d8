/*
 * Holds the plan variable and the views of a subscription plan card: the card, the most-popular
 * badge, the price and the period. A subclass fills these views and binds the plan into them; the
 * card observes no fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import premium.PremiumSubscriptionCell;

import com.cyletix.lasting.R;

public abstract class PriceCardBinding extends ViewDataBinding {

    public static final int NO_ID;

    public PremiumSubscriptionCell plan;

    public final CardView card;

    public final TextView popularBadge;

    public final TextView priceText;

    public final TextView periodText;

    static {
        NO_ID = 0;
    }

    public PriceCardBinding(Object bindingComponent, View root, CardView card, TextView popularBadge, TextView priceText, TextView periodText) {
        // Passes 0 as the local field count, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.card = card;
        this.popularBadge = popularBadge;
        this.priceText = priceText;
        this.periodText = periodText;
    }

    /**
     * Inflates cell_premium_subscription_button and binds it, as the data-binding compiler writes
     * for each layout's binding.
     */
    public static PriceCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_premium_subscription_button, root, attachToRoot, null);
    }
}
