/*
 * Holds one reminder's display and scheduling attributes: five required text and time properties,
 * plus optional position, cadence, day, day number and the user's own reminder. The constructor
 * receives a presence bitmask from the serializer and fills each absent optional property with a
 * fixed default, ignoring the argument passed for it. equals, hashCode and toString cover all ten
 * properties in declaration order.
 */
package reminder.dto.responses;


import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ReminderAttributes {
    public static final ReminderAttributesCompanion Companion = new ReminderAttributesCompanion();
    public final String title;
    public final String text;
    public final String description;
    public final Instant defaultTime;
    public final String category;
    /**
     * Is -1 when the input omitted it.
     */
    public final int position;
    public final String defaultCadence;
    public final String defaultDay;
    /**
     * A nullable box, unlike position, so an absent day number is null rather than a sentinel.
     */
    public final Integer defaultDayNumber;
    public final UserReminder userReminder;

    public ReminderAttributes(int seen1, String title, String text, String description, Instant defaultTime, String category, int position, String defaultCadence, String defaultDay, Integer defaultDayNumber, UserReminder userReminder) {
        // Each bit of seen1 marks a property present in the input; the first five are required.
        if (31 != (seen1 & 31)) {
            // Reached when any of bits 1, 2, 4, 8 and 16 (title, text, description, defaultTime,
            // category) is clear; seen1 = 30, with title missing, gives 30 & 31 = 30 and lands
            // here.
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, ReminderAttributesSerializer.descriptor);
            // throwMissingFieldException always throws; this line only tells the compiler that the
            // constructor ends here.
            throw null;
        }
        this.title = title;
        this.text = text;
        this.description = description;
        this.defaultTime = defaultTime;
        this.category = category;
        // Bit 32 is position; for seen1 = 31 the argument is ignored and position becomes -1,
        // while seen1 = 63 keeps the decoded value.
        if ((seen1 & 32) == 0) {
            this.position = -1;
        } else {
            this.position = position;
        }
        // Bits 64, 128, 256 and 512 follow the same pattern for the four nullable properties, each
        // defaulting to null when its bit is clear.
        if ((seen1 & 64) == 0) {
            this.defaultCadence = null;
        } else {
            this.defaultCadence = defaultCadence;
        }
        if ((seen1 & 128) == 0) {
            this.defaultDay = null;
        } else {
            this.defaultDay = defaultDay;
        }
        if ((seen1 & 256) == 0) {
            this.defaultDayNumber = null;
        } else {
            this.defaultDayNumber = defaultDayNumber;
        }
        if ((seen1 & 512) == 0) {
            this.userReminder = null;
        } else {
            this.userReminder = userReminder;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderAttributes)) {
            return false;
        }
        ReminderAttributes that = (ReminderAttributes) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultTime, that.defaultTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        // position is compared as a primitive; every other property goes through areEqual, which
        // treats two nulls as equal.
        if (this.position != that.position) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultCadence, that.defaultCadence)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultDay, that.defaultDay)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultDayNumber, that.defaultDayNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userReminder, that.userReminder)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A 31-multiplier fold over the fields in declaration order; the five required fields are
        // dereferenced directly, so they must be non-null.
        int result = ((((((((((this.title.hashCode() * 31) + this.text.hashCode()) * 31) + this.description.hashCode()) * 31) + this.defaultTime.hashCode()) * 31) + this.category.hashCode()) * 31) + this.position) * 31;
        String str = this.defaultCadence;
        int userReminderHash = 0;
        // A null optional field contributes 0 before the next multiply by 31.
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.defaultDay;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.defaultDayNumber;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        UserReminder userReminder = this.userReminder;
        // userReminderHash starts at 0, which covers a null userReminder.
        if (userReminder != null) {
            userReminderHash = userReminder.hashCode();
        }
        return hashCode3 + userReminderHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ReminderAttributes(title=" + this.title + ", text=" + this.text + ", description=" + this.description + ", defaultTime=" + this.defaultTime + ", category=" + this.category + ", position=" + this.position + ", defaultCadence=" + this.defaultCadence + ", defaultDay=" + this.defaultDay + ", defaultDayNumber=" + this.defaultDayNumber + ", userReminder=" + this.userReminder + ')';
    }
}
