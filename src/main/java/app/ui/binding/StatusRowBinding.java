/*
 * Shows a status chip taken from the remote config's cross-sell settings banner: its label, a
 * background and icon chosen by the entry's CardStatus, and a text and icon tint that change
 * colour for highlighted statuses. No variables or observed fields feed it, so onFieldChange never
 * marks anything dirty. A bind happens only after invalidateAll sets bit 1, and each bind reads
 * AppRemoteConfig afresh.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.settings.components.CrossSellSettingsLayout;

import androidx.databinding.ViewDataBinding;
import mappings.CardStatusMappings;
import remoteconfig.AppRemoteConfig;
import remoteConfig.data.CardStatus;
import remoteConfig.data.StatusEntry;

public final class StatusRowBinding extends LabelBinding {
    public long dirtyFlags = -1L;
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView tintedIcon;

    public StatusRowBinding(View view) {
        // Five slots and no includes: 0 is the root, 1 the chip container, 2 the status icon, 3
        // the label and 4 the tinted icon.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private StatusRowBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[1], (TextView) bindings[3]);
        this.container.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.tintedIcon = (AppCompatImageView) bindings[4];
        this.tintedIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long configDirty = j & 1L;
        CardStatus cardStatus = null;
        int labelColor = 0;
        String str;
        boolean isLc;
        if (configDirty != 0L) {
            // A missing banner entry leaves both the label text and the status null, which later
            // hides the container and the status icon.
            AppRemoteConfig appRemoteConfig = AppRemoteConfig.INSTANCE;
            StatusEntry statusEntry = appRemoteConfig.getCrossSellSettingsBanner();
            if (statusEntry != null) {
                str = statusEntry.label;
                cardStatus = statusEntry.app;
            } else {
                str = null;
            }
            // Bit 4 records an LC status and bit 2 any other status; only the bit-2 branch checks
            // for LP below.
            isLc = cardStatus == CardStatus.LC;
            if (configDirty != 0L) {
                if (isLc) {
                    j |= 4L;
                } else {
                    j |= 2L;
                }
            }
        } else {
            str = null;
            isLc = false;
        }
        boolean highlighted;
        if ((2L & j) != 0L && cardStatus == CardStatus.LP) {
            highlighted = true;
        } else {
            highlighted = false;
        }
        long configDirtyAgain = j & 1L;
        int iconTint;
        if (configDirtyAgain != 0L) {
            // An entry is therefore highlighted when its status is LC or LP. For example, LP takes
            // the bit-2 branch and colours both the label and the tinted icon with
            // status_bar_default, while any other status uses text_default.
            if (isLc) {
                highlighted = true;
            }
            if (configDirtyAgain != 0L) {
                j |= highlighted ? 80L : 40L;
            }
            AppCompatImageView tintedIcon = this.tintedIcon;
            iconTint = highlighted ? getColorFromResource(tintedIcon, R.color.status_bar_default) : getColorFromResource(tintedIcon, R.color.text_default);
            labelColor = highlighted ? getColorFromResource(this.label, R.color.status_bar_default) : getColorFromResource(this.label, R.color.text_default);
        } else {
            iconTint = 0;
        }
        if ((j & 1L) != 0L) {
            View view = this.container;
            int flags = CrossSellSettingsLayout.FLAGS;
            int backgroundCase = -1;
            int i3;
            // The case number comes from CardStatusMappings.STATUS_CASES, indexed by the enum's
            // ordinal. A null status gives -1, which falls through to the hiding branch.
            if (cardStatus == null) {
                i3 = -1;
            } else {
                i3 = CardStatusMappings.STATUS_CASES[cardStatus.ordinal()];
            }
            // Visibility is reset to VISIBLE on each bind before the switch, so a view hidden by
            // an earlier bind reappears once the case is 1, 2 or 3.
            view.setVisibility(View.VISIBLE);
            // Case 1 uses the rose chip, case 2 lilac and case 3 green; any other case hides the
            // container.
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setBackgroundResource(R.drawable.bg_chip_green);
                    }
                } else {
                    view.setBackgroundResource(R.drawable.bg_chip_lilac);
                }
            } else {
                view.setBackgroundResource(R.drawable.bg_chip_rose);
            }
            TextViewBindingAdapter.setText(this.label, str);
            this.label.setTextColor(labelColor);
            AppCompatImageView appCompatImageView = this.statusIcon;
            if (cardStatus != null) {
                backgroundCase = CardStatusMappings.STATUS_CASES[cardStatus.ordinal()];
            }
            // The icon follows the same cases: 1 is urgent, 2 locked-paired and 3 success;
            // otherwise the icon is hidden.
            appCompatImageView.setVisibility(View.VISIBLE);
            if (backgroundCase != 1) {
                if (backgroundCase != 2) {
                    if (backgroundCase != 3) {
                        appCompatImageView.setVisibility(View.GONE);
                    } else {
                        appCompatImageView.setImageResource(R.drawable.ic_success);
                    }
                } else {
                    appCompatImageView.setImageResource(R.drawable.ic_locked_paired);
                }
            } else {
                appCompatImageView.setImageResource(R.drawable.ic_urgent);
            }
            // Image tint lists exist only from API 21, so older devices keep the icon untinted.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.tintedIcon.setImageTintList(ColorStateList.valueOf(iconTint));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting exactly bit 1 is the only way this binding becomes dirty.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
