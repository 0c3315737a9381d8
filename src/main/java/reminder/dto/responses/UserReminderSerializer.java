/*
 * Converts UserReminder to and from kotlinx.serialization formats using a thirteen-element
 * descriptor in which every element is optional. Elements 0 to 3 are the statusCode,
 * responseMessage, id and type values passed to ResourceBase. Elements 4 to 12 are the hyphenated
 * reminder fields, with timestamps handled as ISO-8601 through InstantIso8601Serializer. Decoding
 * records which elements appeared in a bitmask given to the UserReminder constructor. Encoding
 * calls ResourceBase.writeSelf and then writes each reminder field that differs from its default.
 * ReminderAttributesSerializer uses INSTANCE for its nullable user-reminder element.
 */
package reminder.dto.responses;


import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.ResourceBase;

import kotlinx.serialization.UnknownFieldException;

public final class UserReminderSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, used by UserReminderCompanion and as the nested serializer inside
     * ReminderAttributesSerializer.
     */
    public static final UserReminderSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserReminderSerializer userReminderSerializer = new UserReminderSerializer();
        INSTANCE = userReminderSerializer;
        // Thirteen elements, all marked optional, so input lacking any of them still decodes; the
        // indices fixed here are used by every method below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.reminder.dto.responses.ReminderData.ReminderAttributes.UserReminder", userReminderSerializer, 13);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("type", true);
        // Serial names use hyphens, such as user-id for the userId field, so input keys are these
        // strings rather than the Java field names.
        serialDescriptor.addElement("user-id", true);
        serialDescriptor.addElement("reminder-id", true);
        serialDescriptor.addElement("time", true);
        serialDescriptor.addElement("cadence", true);
        serialDescriptor.addElement("active", true);
        serialDescriptor.addElement("created-at", true);
        serialDescriptor.addElement("updated-at", true);
        serialDescriptor.addElement("day", true);
        serialDescriptor.addElement("day-number", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Instant createdAt = null;
        Integer dayNumber = null;
        String day = null;
        Instant updatedAt = null;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        Long userId = null;
        Long reminderId = null;
        Instant time = null;
        String cadence = null;
        // seen gets bit (1 << index) for each element read, from 1 for statusCode to 4096 for
        // day-number; for example, input with user-id, time and active gives 16 + 64 + 256 = 336.
        int seen = 0;
        // active stays false when element 8 is absent, and the constructor also sets false
        // whenever bit 256 is clear.
        boolean active = false;
        boolean continueDecoding = true;
        while (continueDecoding) {
            // Elements may arrive in any order, and the loop ends when this returns -1.
            int decodeElementIndex = input.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    statusCode = input.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = input.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, id);
                    seen |= 4;
                    break;
                case 3:
                    type = input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, type);
                    seen |= 8;
                    break;
                case 4:
                    userId = input.decodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, userId);
                    seen |= 16;
                    break;
                case 5:
                    reminderId = input.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, reminderId);
                    seen |= 32;
                    break;
                case 6:
                    time = input.decodeNullableSerializableElement(descriptor2, 6, InstantIso8601Serializer.INSTANCE, time);
                    seen |= 64;
                    break;
                case 7:
                    cadence = input.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, cadence);
                    seen |= 128;
                    break;
                case 8:
                    // Only active is decoded as a primitive boolean, matching its non-nullable
                    // entry in childSerializers.
                    active = input.decodeBooleanElement(descriptor2, 8);
                    seen |= 256;
                    break;
                case 9:
                    createdAt = input.decodeNullableSerializableElement(descriptor2, 9, InstantIso8601Serializer.INSTANCE, createdAt);
                    seen |= 512;
                    break;
                case 10:
                    updatedAt = input.decodeNullableSerializableElement(descriptor2, 10, InstantIso8601Serializer.INSTANCE, updatedAt);
                    seen |= 1024;
                    break;
                case 11:
                    day = input.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, day);
                    seen |= 2048;
                    break;
                case 12:
                    dayNumber = input.decodeNullableSerializableElement(descriptor2, 12, IntSerializer.INSTANCE, dayNumber);
                    seen |= 4096;
                    break;
                default:
                    // An index beyond 12 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(descriptor2);
        // Arguments follow element order after seen; the constructor uses seen to null out fields
        // whose elements were absent.
        return new UserReminder(seen, statusCode, responseMessage, id, type, userId, reminderId, time, cadence, active, createdAt, updatedAt, day, dayNumber);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not a UserReminder.
        UserReminder value = (UserReminder) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Elements 0 to 3 are not written directly here; ResourceBase.writeSelf is called first
        // with the same output and descriptor.
        ResourceBase.writeSelf(value, output, descriptor2);
        // Each reminder field is written only when shouldEncodeElementDefault returns true for its
        // index or the value is not null; otherwise a null userId is left out entirely.
        if (output.shouldEncodeElementDefault(descriptor2, 4) || value.userId != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, value.userId);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || value.reminderId != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, value.reminderId);
        }
        // time, createdAt and updatedAt go through InstantIso8601Serializer, so they are written
        // as ISO-8601 text.
        if (output.shouldEncodeElementDefault(descriptor2, 6) || value.time != null) {
            output.encodeNullableSerializableElement(descriptor2, 6, InstantIso8601Serializer.INSTANCE, value.time);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || value.cadence != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.cadence);
        }
        // For active the default is false, so true is always written and false only when the
        // format encodes defaults; only this element needs the cast to AbstractEncoder for
        // encodeBooleanElement.
        if (output.shouldEncodeElementDefault(descriptor2, 8) || value.active) {
            ((AbstractEncoder) output).encodeBooleanElement(descriptor2, 8, value.active);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 9) || value.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor2, 9, InstantIso8601Serializer.INSTANCE, value.createdAt);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 10) || value.updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor2, 10, InstantIso8601Serializer.INSTANCE, value.updatedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 11) || value.day != null) {
            output.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, value.day);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 12) || value.dayNumber != null) {
            output.encodeNullableSerializableElement(descriptor2, 12, IntSerializer.INSTANCE, value.dayNumber);
        }
        // Closes the structure started by beginStructure.
        output.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
