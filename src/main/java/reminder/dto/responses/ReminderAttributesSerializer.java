/*
 * Converts ReminderAttributes to and from any kotlinx.serialization format using a fixed
 * ten-element descriptor. A single shared instance builds that descriptor once in the static
 * initializer. childSerializers, deserialize and serialize all address elements by the same
 * indices 0 to 9, so element order, serializer order and switch cases must stay aligned. Decoding
 * collects values plus a bitmask of which elements arrived and hands both to the
 * ReminderAttributes constructor. Encoding always writes the five required elements and writes the
 * optional ones only when they differ from their defaults or the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ReminderAttributesSerializer implements GeneratedSerializer {

    /**
     * Shared stateless instance; ReminderAttributesCompanion and ReminderDataSerializer both reach
     * this serializer through it.
     */
    public static final ReminderAttributesSerializer INSTANCE;
    /**
     * Describes the ten elements in index order; the boolean passed to addElement marks an element
     * optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReminderAttributesSerializer reminderAttributesSerializer = new ReminderAttributesSerializer();
        INSTANCE = reminderAttributesSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.reminder.dto.responses.ReminderData.ReminderAttributes", reminderAttributesSerializer, 10);
        // Elements 0 to 4 are required (false), and the position of each addElement call is the
        // index used by every method below.
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("default-time", false);
        serialDescriptor.addElement("category", false);
        // Elements 5 to 9 are optional, matching the default checks in serialize.
        serialDescriptor.addElement("position", true);
        serialDescriptor.addElement("default-cadence", true);
        serialDescriptor.addElement("default-day", true);
        serialDescriptor.addElement("default-day-number", true);
        serialDescriptor.addElement("user-reminder", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, InstantIso8601Serializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserReminderSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        UserReminder userReminder = null;
        String title = null;
        String text = null;
        String description = null;
        Instant defaultTime = null;
        String category = null;
        String defaultCadence = null;
        String defaultDay = null;
        Integer defaultDayNumber = null;
        boolean continueDecoding = true;
        // seen gets bit (1 << index) for each decoded element; an input with only the five
        // required elements yields 1 + 2 + 4 + 8 + 16 = 31.
        int seen = 0;
        // position starts at 0 and stays 0 when element 5 is absent, in which case bit 32 of seen
        // stays clear.
        int position = 0;
        // Elements may arrive in any order; the loop runs until decodeElementIndex signals the end
        // of the structure.
        while (continueDecoding) {
            int decodeElementIndex = input.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure marker, which ends the loop.
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    title = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    text = input.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    description = input.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The Instant is decoded through InstantIso8601Serializer, with the current
                    // local passed as the previous value.
                    defaultTime = input.decodeSerializableElement(descriptor2, 3, InstantIso8601Serializer.INSTANCE, defaultTime);
                    seen |= 8;
                    break;
                case 4:
                    category = input.decodeStringElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    position = input.decodeIntElement(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    defaultCadence = input.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, defaultCadence);
                    seen |= 64;
                    break;
                case 7:
                    defaultDay = input.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, defaultDay);
                    seen |= 128;
                    break;
                case 8:
                    defaultDayNumber = input.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, defaultDayNumber);
                    seen |= 256;
                    break;
                case 9:
                    userReminder = input.decodeNullableSerializableElement(descriptor2, 9, UserReminderSerializer.INSTANCE, userReminder);
                    seen |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 is not in this descriptor, and decoding fails with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure opened by beginStructure; it is not reached if a case throws.
        input.endStructure(descriptor2);
        // Arguments follow descriptor order after seen, so position sits in the slot for index 5.
        return new ReminderAttributes(seen, title, text, description, defaultTime, category, position, defaultCadence, defaultDay, defaultDayNumber, userReminder);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not a ReminderAttributes.
        ReminderAttributes value = (ReminderAttributes) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // The composite encoder is cast to AbstractEncoder, so this serializer needs a format
        // whose encoder extends that class.
        AbstractEncoder encoderImpl = (AbstractEncoder) output;
        // Required elements 0 to 4 are written every time, in index order.
        encoderImpl.encodeStringElement(descriptor2, 0, value.title);
        encoderImpl.encodeStringElement(descriptor2, 1, value.text);
        encoderImpl.encodeStringElement(descriptor2, 2, value.description);
        encoderImpl.encodeSerializableElement(descriptor2, 3, InstantIso8601Serializer.INSTANCE, value.defaultTime);
        encoderImpl.encodeStringElement(descriptor2, 4, value.category);
        // Optional elements are skipped when equal to their default, which is -1 for position and
        // null for the rest, unless shouldEncodeElementDefault says the format encodes defaults;
        // for example, position 3 is written and position -1 is omitted.
        if (encoderImpl.shouldEncodeElementDefault(descriptor2, 5) || value.position != -1) {
            encoderImpl.encodeIntElement(descriptor2, 5, value.position);
        }
        if (encoderImpl.shouldEncodeElementDefault(descriptor2, 6) || value.defaultCadence != null) {
            encoderImpl.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.defaultCadence);
        }
        if (encoderImpl.shouldEncodeElementDefault(descriptor2, 7) || value.defaultDay != null) {
            encoderImpl.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.defaultDay);
        }
        if (encoderImpl.shouldEncodeElementDefault(descriptor2, 8) || value.defaultDayNumber != null) {
            encoderImpl.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, value.defaultDayNumber);
        }
        if (encoderImpl.shouldEncodeElementDefault(descriptor2, 9) || value.userReminder != null) {
            encoderImpl.encodeNullableSerializableElement(descriptor2, 9, UserReminderSerializer.INSTANCE, value.userReminder);
        }
        // Closes the structure started by beginStructure.
        output.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
