/*
 * Abstract binding for a card holding three included info-card bindings, an icon, a title and a
 * subtitle inside a card view and a linear container, with a recommendation cell kept as its
 * thumbnail variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.recommendation.cells.RecommendationCell;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {

    public static final int NONE;
    public final InfoCardBinding startButton;
    public final InfoCardBinding endButton;
    public final CardView card;
    public final LinearLayout container;
    public final InfoCardBinding actionButton;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public RecommendationCell mThumbnail;

    static {
        // NONE is assigned once, to zero, when the class is initialised.
        NONE = 0;
    }

    public CardListBinding(Object _bindingComponent, View _root, InfoCardBinding startButton,
                           InfoCardBinding endButton, CardView card, LinearLayout container,
                           InfoCardBinding actionButton, AppCompatImageView icon, TextView title,
                           TextView subtitle) {
        // Reserves three local observable slots, 0 to 2, for subclasses to register; this
        // constructor only stores the views and neither tags nor invalidates them.
        super(_bindingComponent, _root, 3);
        this.startButton = startButton;
        this.endButton = endButton;
        this.card = card;
        this.container = container;
        this.actionButton = actionButton;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
