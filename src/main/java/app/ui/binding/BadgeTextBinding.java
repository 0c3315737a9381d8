/*
 * Binds one settings row to a SettingsItemCell set through variable id 6. The item's title, icon,
 * value and notification label fill the title, subtitle and badge views, and a click on the
 * container is forwarded to the item's listener with the item's type. setVariable and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and pushes the current item's fields into the views, with bit 0x1 meaning a
 * new item and bit 0x2 a full refresh.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.views.BadgeTextView;

import view.utils.BindingAdapters;
import privitia.ClickHandler;
import privitia.ClickListener;
import listeners.SettingsItemListener;
import ui.settings.SettingsItemCell;

public final class BadgeTextBinding extends BadgeItemBinding implements ClickHandler {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ClickListener clickListener;

    public BadgeTextBinding(View root) {
        // mapBindings fills a five-slot array with no included layouts and no id-only views: slot
        // 0 is a ConstraintLayout, 1 and 2 the title and subtitle, 3 a BadgeTextView and 4 an
        // AppCompatImageView.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private BadgeTextBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (BadgeTextView) bindings[3]);
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // The listener is created after setRootTag(root) and before i(). c() attaches it only when flag
        // 0x2, the initial bind, is set.
        clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // The item is read once into a local; a null item or a null listener makes the click do
        // nothing, and sourceId is not used.
        SettingsItemCell item = this.viewModel;
        if (item != null) {
            SettingsItemListener itemListener = item.listener;
            if (itemListener != null) {
                itemListener.onItemClick(item.type);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing leaves only 0x2, so the next executeBindings
                // rebinds every view and reattaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 6 returns false and leaves the item and the bits untouched; for id 6 a
        // null value is accepted, and a value of another type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            this.viewModel = (SettingsItemCell) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsItemCell item = this.viewModel;
        // 0x3 covers both a new item (0x1) and a full refresh (0x2); with neither bit set, none of
        // the item-driven views are touched.
        long itemDirty = dirtyFlags & 0x3L;
        SettingsItemListener itemListener = null;
        String itemValue;
        Drawable itemIcon;
        String itemNotificationLabel;
        String itemTitle;
        boolean itemListenerNotNull;
        boolean itemValueNotNull;
        boolean itemNotificationLabelNotNull;

        if (itemDirty != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.listener
                itemListener = item.listener;
                // read item.value
                itemValue = item.value;
                // read item.icon
                itemIcon = item.icon;
                // read item.notificationLabel
                itemNotificationLabel = item.notificationLabel;
            } else {
                itemNotificationLabel = null;
                itemTitle = null;
                itemValue = null;
                itemIcon = null;
            }
            itemListenerNotNull = itemListener != null;
            itemValueNotNull = itemValue != null;
            itemNotificationLabelNotNull = itemNotificationLabel != null;
        } else {
            itemValueNotNull = false;
            itemNotificationLabelNotNull = false;
            itemNotificationLabel = null;
            itemTitle = null;
            itemValue = null;
            itemIcon = null;
            itemListenerNotNull = false;
        }
        if (itemDirty != 0) {
            // The icon view's visibility follows whether the item has a listener, not whether it
            // has an icon; the item's icon goes onto the title instead.
            BindingAdapters.setImageVisible(this.iconView, itemListenerNotNull);
            TextView titleView = this.titleView;
            if (itemIcon != null) {
                // setCompoundDrawablesRelative draws each drawable at its current bounds, so the
                // icon is sized to its intrinsic width and height first; a null icon clears the
                // start slot.
                itemIcon.setBounds(0, 0, itemIcon.getIntrinsicWidth(), itemIcon.getIntrinsicHeight());
            }
            // the icon replaces only the start drawable of the title
            Drawable[] compoundDrawablesRelative = titleView.getCompoundDrawablesRelative();
            titleView.setCompoundDrawablesRelative(itemIcon, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleView, itemValue);
            // Visibility comes from a null check on the text, so an empty but non-null string
            // still counts as present.
            BindingAdapters.setVisible(this.subtitleView, itemValueNotNull);
            TextViewBindingAdapter.setText(this.badgeView, itemNotificationLabel);
            BindingAdapters.setVisible(this.badgeView, itemNotificationLabelNotNull);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // onItemClick reads the item at click time, so the listener does not need reattaching
            // when only the item changes.
            this.container.setOnClickListener(this.clickListener);
        }
    }

    /**
     * The field initializer runs before the constructor body, so this all-ones value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
