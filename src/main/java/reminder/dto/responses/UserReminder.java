/*
 * Holds one user reminder as decoded by UserReminderSerializer: nine nullable or boolean fields on
 * top of the four response fields passed to ResourceBase. The constructor takes a presence mask
 * and keeps each argument only when its bit is set, so absent elements become null, or false for
 * active. equals, hashCode and toString all use exactly these nine fields and leave the inherited
 * ones out.
 */
package reminder.dto.responses;


import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;
import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserReminder extends ResourceBase {

    /**
     * Entry point to UserReminderSerializer through its serializer() method.
     */
    public static final UserReminderCompanion Companion = new UserReminderCompanion();
    public final boolean active;
    public final String cadence;
    public final Instant createdAt;

    public final String day;

    public final Integer dayNumber;
    public final Long reminderId;

    public final Instant time;

    public final Instant updatedAt;

    public final Long userId;

    public UserReminder(int seen, Integer statusCode, String responseMessage, Long id, String type, Long userId, Long reminderId, Instant time, String cadence, boolean active, Instant createdAt, Instant updatedAt, String day, Integer dayNumber) {
        // seen and the four inherited values are passed to ResourceBase; the bits checked below
        // start at 16, which is element 4.
        super(seen, statusCode, responseMessage, id, type);
        // Each field checks its own bit; for example, seen = 16 | 256 = 272 keeps userId and
        // active and sets the other seven fields to null.
        if ((seen & 16) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seen & 32) == 0) {
            this.reminderId = null;
        } else {
            this.reminderId = reminderId;
        }
        if ((seen & 64) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        if ((seen & 128) == 0) {
            this.cadence = null;
        } else {
            this.cadence = cadence;
        }
        // A missing active element yields false, the same result as an explicit false.
        if ((seen & 256) == 0) {
            this.active = false;
        } else {
            this.active = active;
        }
        if ((seen & 512) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 1024) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 2048) == 0) {
            this.day = null;
        } else {
            this.day = day;
        }
        if ((seen & 4096) == 0) {
            this.dayNumber = null;
        } else {
            this.dayNumber = dayNumber;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserReminder)) {
            return false;
        }
        UserReminder userReminder = (UserReminder) other;
        return Intrinsics.areEqual(this.userId, userReminder.userId) && Intrinsics.areEqual(this.reminderId, userReminder.reminderId) && Intrinsics.areEqual(this.time, userReminder.time) && Intrinsics.areEqual(this.cadence, userReminder.cadence) && this.active == userReminder.active && Intrinsics.areEqual(this.createdAt, userReminder.createdAt) && Intrinsics.areEqual(this.updatedAt, userReminder.updatedAt) && Intrinsics.areEqual(this.day, userReminder.day) && Intrinsics.areEqual(this.dayNumber, userReminder.dayNumber);
    }

    @Override
    public int hashCode() {
        Long userId = this.userId;
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        Long reminderId = this.reminderId;
        int hashCode2 = (hashCode + (reminderId == null ? 0 : reminderId.hashCode())) * 31;
        Instant time = this.time;
        int hashCode3 = (hashCode2 + (time == null ? 0 : time.hashCode())) * 31;
        String cadence = this.cadence;
        int hashCode4 = ((hashCode3 + (cadence == null ? 0 : cadence.hashCode())) * 31) + Boolean.hashCode(this.active);
        Instant createdAt = this.createdAt;
        int hashCode5 = ((hashCode4 * 31) + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Instant updatedAt = this.updatedAt;
        int hashCode6 = (hashCode5 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String day = this.day;
        int hashCode7 = (hashCode6 + (day == null ? 0 : day.hashCode())) * 31;
        Integer dayNumber = this.dayNumber;
        return hashCode7 + (dayNumber != null ? dayNumber.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserReminder(userId=" + this.userId + ", reminderId=" + this.reminderId + ", time=" + this.time + ", cadence=" + this.cadence + ", active=" + this.active + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", day=" + this.day + ", dayNumber=" + this.dayNumber + ')';
    }
}
