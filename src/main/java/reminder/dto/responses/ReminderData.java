/*
 * Represents one reminder resource, adding required attributes and relationships to the fields
 * inherited from ResourceBase. The constructor passes the presence bitmask up to ResourceBase
 * first, then checks its own bits. equals and hashCode compare only attributes and relationships,
 * not the inherited fields.
 */
package reminder.dto.responses;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.ResourceBase;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReminderData extends ResourceBase {
    public static final ReminderDataCompanion Companion = new ReminderDataCompanion();
    public final ReminderAttributes attributes;
    public final Relationships relationships;

    public ReminderData(int seen1, Integer statusCode, String responseMessage, Long errorIn, String tag, ReminderAttributes attributes, Relationships relationships) {
        // The base class takes the mask's low bits for its four values before this class checks
        // its own.
        super(seen1, statusCode, responseMessage, errorIn, tag);
        // 48 is bits 16 and 32, attributes and relationships; seen1 = 16 gives 16 & 48 = 16 and
        // throws.
        if (48 != (seen1 & 48)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 48, ReminderDataSerializer.descriptor);
            throw null;
        }
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderData)) {
            return false;
        }
        ReminderData that = (ReminderData) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attributes, that.attributes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.relationships, that.relationships)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.attributes.hashCode() * 31) + this.relationships.hashCode();
    }

    @Override
    public String toString() {
        return "ReminderData(attributes=" + this.attributes + ", relationships=" + this.relationships + ')';
    }
}
