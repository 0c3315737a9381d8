/*
 * Serializable enum of page and section kinds, each tagged with a hyphenated string that toString
 * and value() return. PageTypeCompanion.fromValue turns the strings back into constants. The
 * companion also caches one serializer, while the static serializer() creates a fresh one on each
 * call.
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
public enum PageType {
    INTRO_PAGE("intro-pages"),
    SELECTION_PAGE("quiz-selection-pages"),
    SELECTED_PAGE("quiz-selected-pages"),
    MEDIA_PAGE("media-pages"),
    QUIZ_TYPING_PAGE("quiz-typing-pages"),
    /**
     * The strings do not always mirror the constant names: QUIZ_RESULTS is "quiz-result-pages" and
     * SELECTION_PAGE is "quiz-selection-pages", so match by string, not by name.
     */
    QUIZ_RESULTS("quiz-result-pages"),
    RECOMMENDATION_PAGE_SECTIONS("recommendations-page-sections"),
    REMINDERS_PAGE_SECTION("reminders-page-sections"),
    CUSTOM_PAGE_SECTIONS("custom-page-sections"),
    STRENGTH_PAGE_SECTIONS("strengths-page-sections"),
    WEAKNESS_PAGE_SECTIONS("weaknesses-page-sections"),
    QA_PAGE_SECTIONS("qa-page-sections");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(PageType.values());
    public static final PageTypeCompanion Companion = new PageTypeCompanion();
    /**
     * Package-private so PageTypeCompanion can compare against it directly.
     */
    final String value;
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(16));
    PageType(String constantName) {
        this.value = constantName;
    }

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.PageType", values());
    }

    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the string, for example "media-pages" for MEDIA_PAGE.
     */
    public String toString() {
        return value;
    }

    public final String value() {
        return value;
    }
}
