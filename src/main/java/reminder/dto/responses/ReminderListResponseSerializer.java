/*
 * Converts ReminderListResponse to and from kotlinx.serialization's structured format with three
 * elements: optional statusCode and responseMessage, then the required data list. Decoding gathers
 * each element it meets into locals and a presence bitmask, then hands all of them to the
 * ReminderListResponse constructor, which enforces the required list. Encoding writes the
 * inherited fields through NetworkError.writeSelf and then the list, reusing the list serializer
 * kept in ReminderListResponse.childSerializers.
 */
package reminder.dto.responses;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.error.dto.NetworkError;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReminderListResponseSerializer implements GeneratedSerializer {
    public static final ReminderListResponseSerializer INSTANCE = new ReminderListResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 3 must equal the number of addElement calls, and their order fixes
        // the indices 0, 1 and 2 used below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.reminder.dto.responses.ReminderListResponse", INSTANCE, 3);
        // true marks the element optional, so inputs may omit statusCode and responseMessage
        // without a missing-field error from this class.
        generatedDescriptor.addElement("statusCode", true);
        generatedDescriptor.addElement("responseMessage", true);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Index 2 takes the list serializer from ReminderListResponse instead of building another
        // ArrayListSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ReminderListResponse.childSerializers[2]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = ReminderListResponse.childSerializers;
        Integer num = null;
        boolean reading = true;
        String str = null;
        List list = null;
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Nullable decoding lets an explicit null be read for the status code; the prior
                // value is passed back for repeated keys.
                num = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                // Bits are or-ed together, so a body with data and responseMessage but no
                // statusCode ends with seenMask = 2 | 4 = 6.
                seenMask |= 1;
            } else if (index == 1) {
                str = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                seenMask |= 2;
            } else if (index == 2) {
                list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], list);
                seenMask |= 4;
            } else {
                // Indices outside 0 to 2 are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // With seenMask = 3, for example, bit 4 is clear and the constructor throws a
        // missing-field error for data.
        return new ReminderListResponse(seenMask, num, str, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ReminderListResponse reminderListResponse = (ReminderListResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderListResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ReminderListResponseCompanion reminderListResponseCompanion = ReminderListResponse.Companion;
        // writeSelf is given the encoder and descriptor so the inherited elements are written
        // before element 2.
        NetworkError.writeSelf(reminderListResponse, compositeEncoder, pluginGeneratedSerialDescriptor);
        // data is always written because its element is not optional.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ReminderListResponse.childSerializers[2], reminderListResponse.data);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
