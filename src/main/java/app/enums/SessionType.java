package app.enums;

import app.base.FetchRemindersLazy;
import app.base.LazyMode;
import app.core.Intrinsics;
import app.dialogs.ServiceFactory;
import app.enumsupport.EnumEntries;
import app.serialization.Serializable;
import app.serialization.Serializer;

/**
 * Each constant carries the exact string used on the wire and by toString; changing a string
 * changes what is written and what is matched.
 */
@Serializable
public enum SessionType {
    ASSESSMENT("Assessment"),
    ASSESSMENT_1("Assessment 1"),
    EXERCISE("Exercise"),
    REFLECTION("Reflection"),
    ASSESSMENT_2("Assessment 2"),
    /**
     * ASSESSMENT_2 and ASSESSMENT2 differ only by the space in their strings, so both spellings
     * map to their own constant.
     */
    ASSESSMENT2("Assessment2"),
    VISION("Vision"),
    LEARNING("Learning"),
    TRAINING("Training"),
    FOR_MINDFULNESS("For Mindfulness"),
    FOR_CONFLICT("For Conflicts"),
    FOR_NURTURING("For Nurturing"),
    UNKNOWN("unknown");

    private static final EnumEntries entries = Intrinsics.enumEntries(values());

    final String value;

    SessionType(String value) {
        this.value = value;
    }

    public final String value() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public static final SessionTypeCompanion Companion = new SessionTypeCompanion();
    /**
     * Built at most once through the lazy holder; publication mode lets racing threads each build
     * one, and the first stored value wins.
     */
    static final FetchRemindersLazy cachedSerializerDelegate = com.bumptech.glide.d_2.U(LazyMode.PUBLICATION, new ServiceFactory(19));

    private static Serializer buildSerializer() {
        // The serial name is kept as a fixed string, so renaming or moving this enum does not
        // change its serialized form.
        return com.bumptech.glide.c_2.x("com.garvovel.core.domain.enums.SessionType", values());
    }

    public static Serializer createSerializer() {
        return buildSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
