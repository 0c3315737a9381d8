/*
 * Value object for one settings row: an optional type, a title, an icon, value text, a
 * notification label and a click listener. The constructor applies a defaults bitmask. equals,
 * hashCode and toString treat every field as data, so two rows match only when all six fields are
 * equal, drawable and listener included.
 */
package ui.settings;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import hashing.HashHelper;

import listeners.SettingsItemListener;

public final class SettingsItemCell {
    public final Enum type;
    public final String title;
    public final Drawable icon;
    public final String value;
    public final String notificationLabel;
    public final SettingsItemListener listener;

    // Bits of defaultsMask select which arguments are replaced by null.
    public SettingsItemCell(Enum type, String str, Drawable drawable, String str2, String str3, SettingsItemListener listener, int defaultsMask) {
        // Bit 2 is never checked, so the title is always kept as passed. For example, a mask of 5
        // (1 | 4) clears type and icon and keeps title, value, label and listener.
        if ((defaultsMask & 1) != 0) {
            type = null;
        }
        if ((defaultsMask & 4) != 0) {
            drawable = null;
        }
        if ((defaultsMask & 8) != 0) {
            str2 = null;
        }
        if ((defaultsMask & 16) != 0) {
            str3 = null;
        }
        if ((defaultsMask & 32) != 0) {
            listener = null;
        }
        this.type = type;
        this.title = str;
        this.icon = drawable;
        this.value = str2;
        this.notificationLabel = str3;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsItemCell)) {
            return false;
        }
        SettingsItemCell settingsItemCell = (SettingsItemCell) obj;
        Enum otherType = settingsItemCell.type;
        // Fields are compared in declaration order, and the first mismatch returns false. A type
        // mismatch skips the rest and falls through to the final false.
        if (Intrinsics.areEqual(this.type, otherType)) {
            if (!Intrinsics.areEqual(this.title, settingsItemCell.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, settingsItemCell.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, settingsItemCell.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationLabel, settingsItemCell.notificationLabel)) {
                return false;
            }
            return Intrinsics.areEqual(this.listener, settingsItemCell.listener);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int typeHash;
        int iconHash;
        int valueHash;
        int labelHash;
        // listenerHash starts at 0, so a null listener adds nothing; every nullable field below
        // gets the same treatment.
        int listenerHash = 0;
        Enum type = this.type;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }
        // The title goes through appendHash with the running hash times 31. The other fields are
        // null-checked inline instead.
        int titleHash = HashHelper.appendHash(this.title, typeHash * 31, 31);
        Drawable drawable = this.icon;
        if (drawable == null) {
            iconHash = 0;
        } else {
            iconHash = drawable.hashCode();
        }
        // Each later field is added and the sum is then multiplied by 31, but the listener is
        // added last with no trailing multiply. Two rows that differ only in listener therefore
        // differ in hash by exactly the difference of their listener hashes.
        int result = (titleHash + iconHash) * 31;
        String str = this.value;
        if (str == null) {
            valueHash = 0;
        } else {
            valueHash = str.hashCode();
        }
        result = (result + valueHash) * 31;
        String str2 = this.notificationLabel;
        if (str2 == null) {
            labelHash = 0;
        } else {
            labelHash = str2.hashCode();
        }
        result = (result + labelHash) * 31;
        SettingsItemListener listener = this.listener;
        if (listener != null) {
            listenerHash = listener.hashCode();
        }
        return result + listenerHash;
    }

    @Override
    public final String toString() {
        return "SettingsItemCell(type=" + this.type + ", title=" + this.title + ", icon=" + this.icon + ", value=" + this.value + ", notificationLabel=" + this.notificationLabel + ", listener=" + this.listener + ")";
    }
}
