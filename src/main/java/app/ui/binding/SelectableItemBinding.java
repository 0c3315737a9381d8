/*
 * Binds four inputs into a row with an image, a title and a second text: a selected flag, a
 * subtitle string, a show-label flag and a show-image flag. Each setter stores its value in the
 * parent field, sets its own dirty bit, notifies its variable id and asks for a rebind.
 * executeBindings snapshots and clears the bits, then recomputes only the outputs whose inputs
 * changed. Selected drives the add/added icon and its label, show-label and subtitle drive the
 * title, and show-image drives tint, colours and enabled or clickable state.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class SelectableItemBinding extends SettingsRowBinding {
    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 16, a bit no setter uses; 16
     * still passes masks 17, 22 and 24, so every output binds once.
     */
    public long dirtyFlags = -1;
    public final TextView expandText;

    public SelectableItemBinding(View view) {
        // Five slots, with no includes or id-only views: root 0, layout 1, image 2, expand text 3
        // and title 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    // Receives the views mapped from the layout so they can be handed to the parent constructor.
    private SelectableItemBinding(View view, Object[] mapBindings) {
        super(view, (TextView) mapBindings[4], (AppCompatImageView) mapBindings[2], (ConstraintLayout) mapBindings[1], null);
        this.imageView.setTag(null);
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        relativeLayout.setTag(null);
        TextView textView2 = (TextView) mapBindings[3];
        this.expandText = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        Drawable drawable;
        String str2;
        int i;
        int i2;
        String str3;
        boolean z2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z3 = this.selected;
        String str4 = this.subtitle;
        boolean z4 = this.showLabel;
        boolean z5 = this.showImage;
        // Mask 17 is the selected bit plus the full-refresh bit; the extra bits ORed into j in
        // these blocks only record which branch was taken and are not tested again.
        if ((j & 17) != 0) {
            if ((j & 17) != 0) {
                if (z3) {
                    j |= 320;
                } else {
                    j |= 160;
                }
            }
            // Selected picks the added icon and the first string; unselected picks the add icon
            // and the second string.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), z3 ? R.drawable.ic_series_added : R.drawable.ic_series_add);
            if (z3) {
                str3 = this.expandText.getResources().getString(2132017766);
            } else {
                str3 = this.expandText.getResources().getString(2132017196);
            }
            str = str3;
        } else {
            drawable = null;
            str = null;
        }
        // Mask 22 covers the show-label and subtitle bits plus full refresh, since the title
        // depends on both; with show-label true, the fixed continue string wins and the subtitle
        // is ignored.
        if ((j & 22) != 0) {
            z2 = !z4;
            if ((j & 22) != 0) {
                if (z2) {
                    j |= 16384;
                } else {
                    j |= 8192;
                }
            }
            if (z4) {
                str2 = this.titleView.getResources().getString(R.string.series_continue);
            } else {
                str2 = str4;
            }
        } else {
            str2 = null;
        }
        if ((j & 24) != 0) {
            if ((j & 24) != 0) {
                if (z5) {
                    j |= 5120;
                } else {
                    j |= 2560;
                }
            }
            // The expand text colour and the image tint both take the default colour when
            // show-image is true and the muted colour otherwise.
            int dynamicColor = z5 ? getColorFromResource(this.expandText, R.color.text_default) : getColorFromResource(this.expandText, R.color.text_muted);
            i = dynamicColor;
            i2 = z5 ? getColorFromResource(this.imageView, R.color.text_default) : getColorFromResource(this.imageView, R.color.text_muted);
        } else {
            i2 = 0;
            i = 0;
        }
        if ((17 & j) != 0) {
            BindingAdapters.setImageDrawable(this.imageView, drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandText, str);
        }
        if ((24 & j) != 0) {
            // setImageTintList exists from API 21, so older builds keep the untinted image.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setImageTintList(ColorStateList.valueOf(i2));
            }
            // Show-image false makes the row not clickable and disables both texts, greying it out
            // along with the muted colours.
            this.layoutRoot.setClickable(z5);
            this.titleView.setEnabled(z5);
            this.expandText.setEnabled(z5);
            this.expandText.setTextColor(i);
        }
        long j2 = 22;
        if ((j & j2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so every change arrives through the setters.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 1, 3, 74 and 14 route to the typed setters; a wrong value type fails the cast, and a
        // null Boolean throws when it is unboxed for the setter.
        boolean z = true;
        if (1 == i) {
            setExpanded((Boolean) obj);
        } else if (3 == i) {
            setTitle((String) obj);
        } else if (74 == i) {
            setShowLabel((Boolean) obj);
        } else if (14 == i) {
            setShowImage((Boolean) obj);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Each setter pairs a bit with a variable id: expanded 1/1, title 2/3, show-label 4/74 and
     * show-image 8/14. The bit decides which outputs executeBindings recomputes.
     */
    @Override
    public final void setExpanded(boolean z) {
        this.selected = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setShowImage(boolean z) {
        this.showImage = z;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setShowLabel(boolean z) {
        this.showLabel = z;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
