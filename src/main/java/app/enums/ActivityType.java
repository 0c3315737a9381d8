/*
 * Serializable enum of activity kinds, each carrying a display string that both toString and
 * value() return. Its companion serves a serializer cached in cachedSerializerDelegate, while the
 * static serializer() builds a fresh one on each call from values() and a fixed serial name.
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
public enum ActivityType {
    ANNOUNCEMENT_ACTIVITY("AnnouncementActivity"),
    ASSESSMENT_REMINDER_ACTIVITY("AssessmentReminderActivity"),
    COMPARISON_UNLOCKED_ACTIVITY("ComparisonUnlockedActivity"),
    COMPLETED_SESSION_CELEBRATION_ACTIVITY("CompletedSessionCelebrationActivity"),
    FEEDBACK_ACTIVITY("FeedbackActivity"),
    PAIRED_WITH_PARTNER_ACTIVITY("PairedWithPartnerActivity"),
    PARTNER_ADDED_SERIES_TO_HOME_ACTIVITY("PartnerAddedSeriesToHomeActivity"),
    PARTNER_COMPLETED_SESSION_ACTIVITY("PartnerCompletedSessionActivity"),
    PARTNER_VIEWED_COMPARISON_ACTIVITY("PartnerViewedComparisonActivity"),
    PARTNER_ADDED_NOTE_ACTIVITY("PartnerAddedNoteActivity"),
    APP_RATING_ACTIVITY("AppRatingActivity"),
    UNKNOWN("Unknown");

    public final String value;
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ActivityType.values());
    public static final ActivityTypeCompanion Companion = new ActivityTypeCompanion();
    /**
     * Built once with PUBLICATION mode: racing first reads may each run the initializer, but every
     * reader gets the first value published.
     */
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(11));
    ActivityType(String constantName) {
        this.value = constantName;
    }

    private static final KSerializer createSerializer() {
        // Each call builds a new serializer from the serial name and all constants in declaration
        // order.
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.ActivityType", values());
    }

    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * toString returns the display string rather than the constant name, so string concatenation
     * shows "AppRatingActivity" for APP_RATING_ACTIVITY.
     */
    public String toString() {
        return value;
    }

    public final String value() {
        return value;
    }
}
