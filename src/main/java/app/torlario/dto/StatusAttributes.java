/*
 * Immutable serializable value with two boolean flags and a text field. StatusAttributesSerializer
 * builds it through the mask constructor, and it is compared and hashed on all three fields.
 */
package app.torlario.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StatusAttributes {
    public static final StatusAttributesCompanion Companion = new StatusAttributesCompanion();
    public final boolean isComplete;
    public final boolean isOpened;
    public final String text;

    /**
     * Bit 1 gates completed and bit 2 gates opened; an absent flag becomes false even if a value
     * was passed. For example, mask 5 keeps completed, forces isOpened to false and stores str,
     * while mask 3 lacks bit 4 and throws MissingFieldException.
     */
    public StatusAttributes(int i, boolean completed, boolean opened, String str) {
        // Bit flags in i mark which fields were present; bit 4 (text) is required.
        if (4 == (i & 4)) {
            if ((i & 1) == 0) {
                this.isComplete = false;
            } else {
                this.isComplete = completed;
            }
            if ((i & 2) == 0) {
                this.isOpened = false;
            } else {
                this.isOpened = opened;
            }
            this.text = str;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 4, StatusAttributesSerializer.descriptor);
        // The call above always throws, so this line only lets the constructor end without
        // assigning the final fields.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusAttributes)) {
            return false;
        }
        StatusAttributes statusAttributes = (StatusAttributes) obj;
        if (this.isComplete != statusAttributes.isComplete) {
            return false;
        }
        if (this.isOpened != statusAttributes.isOpened) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, statusAttributes.text)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the flags as Boolean.hashCode values (1231 for true, 1237 for false) with multiplier
     * 31. With both flags false, (1237*31+1237)*31 = 1227104, and text.hashCode() is added, so
     * text must be non-null here. It uses the same three fields as equals.
     */
    @Override
    public final int hashCode() {
        int completeHash;
        int openedHash;
        boolean z = this.isComplete;
        if (z) {
            completeHash = 1231;
        } else {
            completeHash = 1237;
        }
        int partial = completeHash * 31;
        if (this.isOpened) {
            openedHash = 1231;
        } else {
            openedHash = 1237;
        }
        return this.text.hashCode() + ((partial + openedHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatusAttributes(isComplete=");
        boolean z = this.isComplete;
        sb.append(z);
        sb.append(", isOpened=");
        sb.append(this.isOpened);
        sb.append(", text=");
        return sb.append(this.text).append(")").toString();
    }
}
