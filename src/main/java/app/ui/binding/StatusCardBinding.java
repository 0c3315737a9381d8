/*
 * Binds a CardModel into a card that shows a title, a name with a trailing link icon, a
 * status-coloured background and a status image. setVariable with id 6 stores the model and sets
 * bit 1; invalidateAll sets bit 2. executeBindings reads the model's crossSell content and takes
 * its title, app status and label. It then maps the status through CardStatusMappings.STATUS_CASES
 * to cases 1 to 3, and that case chooses both the card colour and the image.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import remoteConfig.data.CardContent;
import remoteConfig.data.CardStatus;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import timber.log.Timber;
import mappings.CardStatusMappings;
import app.ui.banner.CardModel;
import kotlin.text.StringsKt;
import com.cyletix.lasting.R;

public final class StatusCardBinding extends AvatarBinding {

    public final CardView cardView;

    public final TextView labelText;

    public long dirtyFlags;

    public StatusCardBinding(View root) {
        // Four slots and no id map: slot 0 is the CardView, slots 1 (image) and 3 (name text) go
        // to AvatarBinding, and slot 2, the label text, stays here.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private StatusCardBinding(View root, Object[] binds) {
        super(root, (TextView) binds[3], (AppCompatImageView) binds[1], null);

        dirtyFlags = -1L;

        nameText.setTag(null);

        CardView cardView = (CardView) binds[0];
        cardView.setTag(null);
        this.cardView = cardView;

        TextView labelText = (TextView) binds[2];
        labelText.setTag(null);
        this.labelText = labelText;

        avatarImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardModel imageState = this.imageState;
        long dirtyFlags2 = dirtyFlags & 3L;
        SpannableString spannable = null;
        CardContent content = null;
        CardStatus status = null;
        String name = null;
        String headerText = null;

        if (dirtyFlags2 != 0L) {
            // A null model or null crossSell leaves title, status and label null. That gives the
            // default colour, a hidden image and an empty label.
            if (imageState != null) {
                content = imageState.crossSell;
            }
            if (content != null) {
                headerText = content.title;
                status = content.app;
                name = content.label;
            }
        }

        if (dirtyFlags2 != 0L) {
            TextView nameText = this.nameText;
            // The colour is read before the name check and is used only to tint the link icon.
            int color = getColorFromResource(nameText, 2131100498);
            // A null or blank name skips the whole block, so nameText keeps whatever text it
            // already held.
            if (name != null && !StringsKt.isBlank(name)) {
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), R.drawable.ic_cross_sell_link);
                if (drawable != null) {
                    // Four trailing spaces make room for the icon, and the span covers the
                    // second-to-last character. For example, "Go" becomes "Go    " with length 6
                    // and last index 5, so the icon replaces index 4 and one space follows it.
                    String text = name.concat("    ");
                    DrawableCompat.setTint(drawable, color);
                    int end = StringsKt.getLastIndex(text);
                    SpannableString span = new SpannableString(text);
                    try {
                        // Bounds must be set before the ImageSpan draws the drawable; using the
                        // intrinsic size keeps its natural dimensions.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        span.setSpan(new ImageSpan(drawable, 1), end - 1, end, 17);
                        spannable = span;
                    } catch (Exception e) {
                        // On failure spannable stays null, so the following setText clears the
                        // name.
                        Timber.Forest.e(e);
                    }
                    nameText.setText(spannable);
                } else {
                    nameText.setText(name);
                }
            }

            CardView cardView = this.cardView;
            int imageCase = -1;
            int colorCase;
            if (status == null) {
                colorCase = -1;
            } else {
                // STATUS_CASES is indexed by the enum ordinal. A null status gives -1, which falls
                // to the default colour like any case other than 1 to 3.
                colorCase = CardStatusMappings.STATUS_CASES[status.ordinal()];
            }
            if (colorCase != 1) {
                if (colorCase != 2) {
                    if (colorCase != 3) {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.cross_sell_card_default));
                    } else {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.cross_sell_card_lp));
                    }
                } else {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.cross_sell_card_li));
                }
            } else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.cross_sell_card_lc));
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, headerText);

            AppCompatImageView imageView = this.avatarImage;
            if (status != null) {
                imageCase = CardStatusMappings.STATUS_CASES[status.ordinal()];
            }
            // Visibility is reset to VISIBLE first, so an image hidden by an earlier pass shows
            // again when the status maps to cases 1 to 3. Any other case, null included, sets
            // GONE.
            imageView.setVisibility(0);
            if (imageCase != 1) {
                if (imageCase != 2) {
                    if (imageCase != 3) {
                        imageView.setVisibility(8);
                    } else {
                        imageView.setImageResource(2131231023);
                    }
                } else {
                    imageView.setImageResource(2131231021);
                }
            } else {
                imageView.setImageResource(2131231022);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only id 6 is accepted, the same id notifyPropertyChanged reports.
        if (6 == variableId) {
            this.imageState = (CardModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

}
