package app.enums;

import app.base.FetchRemindersLazy;
import app.base.LazyMode;
import app.core.Intrinsics;
import app.dialogs.ServiceFactory;
import app.enumsupport.EnumEntries;
import app.serialization.Serializable;
import app.serialization.Serializer;

@Serializable
public enum TopicRecordType {
    SERIES("Series"),
    WORKSHOP("Workshop"),
    REMINDER("Reminder"),
    /**
     * UNKNOWN carries "NA", so an input of exactly "NA" resolves to UNKNOWN just like any
     * unmatched input.
     */
    UNKNOWN("NA");

    private static final EnumEntries entries = Intrinsics.enumEntries(values());

    private final String value;

    TopicRecordType(String value) {
        this.value = value;
    }

    /**
     * Returns the same value as value() below; both return the field and so stay in step.
     */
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
    /**
     * Lazily created once through the companion; publication mode tolerates threads racing to
     * build it.
     */
    static final FetchRemindersLazy cachedSerializerDelegate = com.bumptech.glide.d_2.U(LazyMode.PUBLICATION, new ServiceFactory(21));

    private static Serializer buildSerializer() {
        return com.bumptech.glide.c_2.x("com.garvovel.core.domain.enums.TopicRecordType", values());
    }

    public static Serializer createSerializer() {
        return buildSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
