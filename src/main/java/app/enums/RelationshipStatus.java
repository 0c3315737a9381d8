/*
 * Serializable enum of relationship states holding lowercase strings that getValue, value() and
 * toString all return. RelationshipStatusCompanion.fromValue maps strings back with a fallback.
 * The companion caches a serializer, while the static serializer() builds a new one on each call.
 */
package app.enums;

import app.dialogs.ServiceFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum RelationshipStatus {
    PARTNERED("partnered"),
    SINGLE("single");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(RelationshipStatus.values());
    public static final RelationshipStatusCompanion Companion = new RelationshipStatusCompanion();
    /**
     * Private, so the companion reaches it through getValue rather than through the field.
     */
    private final String value;
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(18));
    RelationshipStatus(String value) {
        this.value = value;
    }

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.RelationshipStatus", values());
    }

    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Gives the same result as value(); both return the stored string.
     */
    public final String getValue() {
        return value;
    }

    public String toString() {
        return value;
    }

    public String value() {
        return value;
    }
}
