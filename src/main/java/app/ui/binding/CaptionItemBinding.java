/*
 * Binds an AppBarState to the app-bar views. It sets the icon tints, the container background, the
 * title, subtitle and caption texts, the visibility of each view, the back/caret drawable and the
 * divider. setVariable(6) stores the state and sets dirty bit 1, and invalidateAll sets bit 2;
 * either one requests a rebind. executeBindings takes and clears the flags under the object lock
 * and then updates every view whenever bit 1 or bit 2 was set. The intermediate visibility
 * decisions are chained through extra bits in a local copy of the flags. Those extra bits never
 * reach the field.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import view.utils.BindingAdapters;
import theme.StatusBarFill;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import appbar.ActionKind;
import appbar.AppBarState;
import themes.ColorTheme;
import com.cyletix.lasting.R;

public final class CaptionItemBinding extends AppBarBinding {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Bit 1 means the state variable changed and bit 2 means a full invalidation; it is read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(2131362840, 9);
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // binding runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppBarState appBarState = this.mUiState;
        // 3 masks bit 1 (new state) and bit 2 (invalidateAll), so either one causes a full view
        // update.
        long stateDirty = j & 3L;
        ActionKind actionKind = null;
        ColorTheme colorRole;
        String title;
        boolean showAction;
        String caption;
        int imageResource;
        boolean hasImage;
        boolean hasTitle;
        String subtitle;
        Drawable actionDrawable;
        boolean iconSelected;
        boolean showDivider;
        boolean hasSubtitle;
        if (stateDirty != 0L) {
            Integer iconRes = null;
            // A null state leaves every text null and every boolean false, and actionKind stays
            // null, so the title, subtitle, caption and action icon are all hidden and the back
            // drawable is chosen.
            if (appBarState != null) {
                iconRes = appBarState.iconRes;
                actionKind = appBarState.actionKind;
                colorRole = appBarState.colorRole;
                title = appBarState.title;
                showDivider = appBarState.showDivider;
                showAction = appBarState.showAction;
                iconSelected = appBarState.iconSelected;
                subtitle = appBarState.subtitle;
                caption = appBarState.caption;
            } else {
                caption = null;
                subtitle = null;
                colorRole = null;
                title = null;
                showAction = false;
                iconSelected = false;
                showDivider = false;
            }
            if (stateDirty != 0L) {
                // 40 is 0x28, which sets bits 0x8 and 0x20 that gate the two action-kind checks
                // below; 20 is 0x14, which leaves both clear, so with showAction false both checks
                // come out false.
                j |= showAction ? 40L : 20L;
            }
            // A missing icon gives resource 0 and hasImage false, which hides actionIcon and
            // clears its image.
            imageResource = iconRes == null ? 0 : iconRes.intValue();
            hasImage = iconRes != null;
            boolean isCaret = actionKind == ActionKind.CARET;
            boolean isEmpty = TextUtils.isEmpty(title);
            boolean isEmpty2 = TextUtils.isEmpty(subtitle);
            if ((j & 3L) != 0L) {
                j |= isCaret ? 512L : 256L;
            }
            // CARET gets the caret drawable; any other kind, including null, gets the back
            // drawable.
            actionDrawable = isCaret ? AppCompatResources.getDrawable(this.backIcon.getContext(), R.drawable.app_bar_caret)
                    : AppCompatResources.getDrawable(this.backIcon.getContext(), R.drawable.app_bar_back);
            hasTitle = !isEmpty;
            hasSubtitle = !isEmpty2;
        } else {
            caption = null;
            actionDrawable = null;
            subtitle = null;
            colorRole = null;
            title = null;
            imageResource = 0;
            hasSubtitle = false;
            hasTitle = false;
            hasImage = false;
            showAction = false;
            iconSelected = false;
            showDivider = false;
        }
        boolean showActionIcon;
        // showActionIcon is true only when showAction is set and the kind is not TEXT; it becomes
        // the selected state of backIcon, not its visibility.
        if ((j & 0x20L) != 0L && actionKind != ActionKind.TEXT) {
            showActionIcon = true;
        } else {
            showActionIcon = false;
        }
        boolean isTextAction;
        if ((j & 8L) != 0L && actionKind == ActionKind.TEXT) {
            isTextAction = true;
        } else {
            isTextAction = false;
        }
        long j2 = j & 3L;
        if (j2 != 0L) {
            if (!showAction) {
                isTextAction = false;
            }
            if (!showAction) {
                showActionIcon = false;
            }
            if (j2 != 0L) {
                // 2176 is 0x880, which sets bits 0x80 and 0x800 so the caption checks below can
                // run; 1088 is 0x440, which leaves them clear, so a non-text action never shows
                // the caption.
                j |= isTextAction ? 2176L : 1088L;
            }
        } else {
            showActionIcon = false;
            isTextAction = false;
        }
        boolean showCaption = (j & 0x80L) != 0L && caption != null;
        boolean noCaption = (j & 0x800L) != 0L && caption == null;
        long j3 = j & 3L;
        boolean showBackIcon;
        if (j3 != 0L) {
            if (!isTextAction) {
                showCaption = false;
            }
            // With a TEXT action shown and caption "Skip", showCaption is true and showBackIcon is
            // false; with the caption null it is the reverse. With any other kind, or showAction
            // false, both are false, so backIcon is hidden.
            showBackIcon = isTextAction ? noCaption : false;
        } else {
            showBackIcon = false;
            showCaption = false;
        }
        if (j3 != 0L) {
            AppCompatImageView appCompatImageView = this.icon;
            // Both icons are tinted with the foreground colour for colorRole in SRC_IN mode, which
            // replaces the drawable's colours but keeps its alpha.
            Intrinsics.checkNotNullParameter(appCompatImageView, "imageButton");
            Context context = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int tint = ThemeColors.foregroundColor(context, colorRole);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            appCompatImageView.setColorFilter(tint, mode);
            BindingAdapters.setSelected(this.icon, iconSelected);
            BindingAdapters.setImageDrawable(this.backIcon, actionDrawable);
            BindingAdapters.setVisible(this.backIcon, showBackIcon);
            AppCompatImageView appCompatImageView2 = this.backIcon;
            Intrinsics.checkNotNullParameter(appCompatImageView2, "imageButton");
            Context context1 = appCompatImageView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            appCompatImageView2.setColorFilter(ThemeColors.foregroundColor(context1, colorRole), mode);
            BindingAdapters.setSelected(this.backIcon, showActionIcon);
            TextViewBindingAdapter.setText(this.caption, caption);
            BindingAdapters.setVisible(this.caption, showCaption);
            View containerView = this.collapsing;
            Intrinsics.checkNotNullParameter(containerView, "container");
            Context context2 = containerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // The collapsing container takes the background colour for the same colorRole, so the
            // icons and texts stay in the same theme as the bar.
            containerView.setBackgroundColor(ThemeColors.backgroundColor(context2, colorRole));
            BindingAdapters.setVisible(this.actionIcon, hasImage);
            AppCompatImageView appCompatImageView3 = this.actionIcon;
            Intrinsics.checkNotNullParameter(appCompatImageView3, "imageView");
            appCompatImageView3.setImageResource(imageResource);
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.setVisible(this.titleText, hasTitle);
            ThemeColors.applyTint(this.titleText, colorRole);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            BindingAdapters.setVisible(this.subtitle, hasSubtitle);
            ThemeColors.applyTint(this.subtitle, colorRole);
            View dividerView = this.divider;
            Intrinsics.checkNotNullParameter(dividerView, "view");
            // When shown, the StatusBarFill work is posted to run after the current message on the
            // view's thread and is not run inline; otherwise the divider is set to GONE (8).
            // Visibility is not changed here in the shown branch.
            if (showDivider) {
                dividerView.post(new StatusBarFill(dividerView, colorRole));
            } else {
                dividerView.setVisibility(8);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any flag bit is still set, that is, between a setVariable
            // or invalidateAll and the next executeBindings.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in, so any pending bit 1 is replaced, although
            // bit 2 alone still passes the mask of 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Only variable id 6 is accepted. It is stored in mUiState, bit 1 is set, listeners are
        // notified and a rebind is scheduled. Any other id returns false and is ignored.
        if (6 == i) {
            this.mUiState = (AppBarState) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public CaptionItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView2, TextView textView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView3, TextView textView2, TextView textView3, View view2) {
        super(obj, view, appCompatImageView, appBarLayout, appCompatImageView2, textView, constraintLayout, appCompatImageView3, textView2, textView3, view2);
    }
}
