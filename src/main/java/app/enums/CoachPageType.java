/*
 * Serializable enum of coaching page kinds tagged with hyphenated strings, which toString and
 * value() return. CoachPageTypeCompanion.fromValue maps the strings back. The companion caches one
 * serializer, while the static serializer() builds a new one per call.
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
public enum CoachPageType {
    CONTENT_COACHING_PAGES("content-coaching-pages"),
    QUIZ_COACHING_PAGES("quiz-coaching-pages"),
    COACHING_QUIZ_ITEMS("coaching-quiz-items");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(CoachPageType.values());
    public static final CoachPageTypeCompanion Companion = new CoachPageTypeCompanion();
    /**
     * Package-private so the companion's fromValue can compare against it.
     */
    final String  value;
    /**
     * PUBLICATION mode lets concurrent first reads race, but all readers end up with the same
     * published serializer.
     */
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(13));
    CoachPageType(String constantName) {
        this.value = constantName;
    }

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.CoachPageType", values());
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
