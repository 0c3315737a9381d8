/*
 * Serializable enum of topic record kinds, each carrying a display string exposed through both
 * getValue and value and also returned by toString. TopicRecordTypeCompanion maps strings back to
 * constants, falling back to UNKNOWN; entries are built once and serializer() builds a fresh
 * serializer per call.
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
public enum TopicRecordType {
    SERIES("Series"),
    WORKSHOP("Workshop"),
    REMINDER("Reminder"),
    /**
     * Its string "NA" and any unmatched string both lead fromValue to this constant.
     */
    UNKNOWN("NA");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    TopicRecordType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public static final TopicRecordTypeCompanion Companion = new TopicRecordTypeCompanion();
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(21));

    private static KSerializer buildSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.TopicRecordType", values());
    }

    public static KSerializer serializer() {
        return buildSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
