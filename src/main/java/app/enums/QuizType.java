/*
 * Serializable enum of quiz answer styles whose strings come back from toString and value().
 * QuizTypeCompanion.fromValue maps those strings back. Serializers come cached from the companion
 * or freshly built by the static serializer().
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
public enum QuizType {
    SELECTION("Selection"),
    /**
     * TEXT's string is "Free Form", with a space, so lookups must use that exact text.
     */
    TEXT("Free Form");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(QuizType.values());
    public static final QuizTypeCompanion Companion = new QuizTypeCompanion();
    /**
     * Package-private for the companion's lookup.
     */
    final String value;
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(17));
    QuizType(String constantName) {
        this.value = constantName;
    }

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.QuizType", values());
    }

    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public String toString() {
        return value;
    }

    public final String value() {
        return value;
    }
}
