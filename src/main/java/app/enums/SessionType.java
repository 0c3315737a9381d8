/*
 * Serializable enum of session categories, each constant carrying the display string that value
 * and toString return. The entries list is made once at class load; serializer() builds a new
 * serializer from values() on each call, while cachedSerializerDelegate keeps one built lazily.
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
public enum SessionType {
    ASSESSMENT("Assessment"),
    ASSESSMENT_1("Assessment 1"),
    EXERCISE("Exercise"),
    REFLECTION("Reflection"),
    ASSESSMENT_2("Assessment 2"),
    ASSESSMENT2("Assessment2"),
    VISION("Vision"),
    LEARNING("Learning"),
    TRAINING("Training"),
    FOR_MINDFULNESS("For Mindfulness"),
    /**
     * The constant name is singular but its string is plural, so code keyed on value() must use
     * "For Conflicts".
     */
    FOR_CONFLICT("For Conflicts"),
    FOR_NURTURING("For Nurturing"),
    UNKNOWN("unknown");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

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

    public static final UnknownFallbackCompanion Companion = new UnknownFallbackCompanion();
    /**
     * PUBLICATION mode lets concurrent first reads each run the factory, but all of them get back
     * the first value stored.
     */
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(19));

    private static KSerializer buildSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.SessionType", values());
    }

    public static KSerializer serializer() {
        return buildSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
