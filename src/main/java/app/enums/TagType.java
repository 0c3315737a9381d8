/*
 * Serializable enum of tag kinds, each with a display string returned by value and toString and
 * looked up by TagTypeCompanion.fromValue. Entries are built once; serializer() makes a new
 * serializer per call, while the companion reads the lazily cached one.
 */
package app.enums;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.dialogs.ServiceFactory;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum TagType {
    STRENGTH("Strength"),
    WEAKNESS("Weakness"),
    /**
     * Case differs between constants, "Strength" but "anxiety", and fromValue compares exactly, so
     * "Anxiety" finds nothing.
     */
    ANXIETY("anxiety"),
    DEPRESSION("depression");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    final String value;

    TagType(String value) {
        this.value = value;
    }

    public final String value() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public static final TagTypeCompanion Companion = new TagTypeCompanion();
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(20));

    private static KSerializer buildSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.TagType", values());
    }

    public static KSerializer serializer() {
        return buildSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
