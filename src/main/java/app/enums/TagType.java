package app.enums;

import app.base.FetchRemindersLazy;
import app.base.LazyMode;
import app.core.Intrinsics;
import app.dialogs.ServiceFactory;
import app.enumsupport.EnumEntries;
import app.serialization.Serializable;
import app.serialization.Serializer;

/**
 * The strings mix case, "Strength" beside "anxiety", and matching is exact, so the case of each
 * string must stay as it is.
 */
@Serializable
public enum TagType {
    STRENGTH("Strength"),
    WEAKNESS("Weakness"),
    ANXIETY("anxiety"),
    DEPRESSION("depression");

    private static final EnumEntries entries = Intrinsics.enumEntries(values());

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
    /**
     * Created lazily on first access through the companion; publication mode lets racing threads
     * build more than one instance, but only one is kept.
     */
    static final FetchRemindersLazy cachedSerializerDelegate = com.bumptech.glide.d_2.U(LazyMode.PUBLICATION, new ServiceFactory(20));

    private static Serializer buildSerializer() {
        // The fixed serial name keeps the encoded form stable even if this class is renamed.
        return com.bumptech.glide.c_2.x("com.garvovel.core.domain.enums.TagType", values());
    }

    public static Serializer createSerializer() {
        return buildSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
