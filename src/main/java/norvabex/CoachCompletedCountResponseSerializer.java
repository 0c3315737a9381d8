/*
 * Converts CoachCompletedCountResponse to and from kotlinx.serialization formats with a
 * three-element descriptor: statusCode, responseMessage and count. deserialize reads elements in
 * whatever order the decoder reports them and records each one in a bit mask. It then passes the
 * mask to the response constructor, which requires that count was present. serialize writes the
 * inherited fields through NetworkError.writeSelf, then always writes count at index 2.
 */
package norvabex;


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

import app.error.dto.NetworkError;

public final class CoachCompletedCountResponseSerializer implements GeneratedSerializer {
    public static final CoachCompletedCountResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CoachCompletedCountResponseSerializer coachCompletedCountResponseSerializer = new CoachCompletedCountResponseSerializer();
        INSTANCE = coachCompletedCountResponseSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachCompletedCountResponse", coachCompletedCountResponseSerializer, 3);
        // The flag marks optional elements: the two inherited fields may be absent, while count
        // (false) is mandatory.
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("count", false);
        descriptor = serialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Element serializers in descriptor order; the first two accept null, while count is a
        // plain int.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), intSerializer};
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Stays 1 until the decoder ends the structure by returning index -1.
        int reading = 1;
        // Bit mask of decoded elements: 1 statusCode, 2 responseMessage, 4 count; e.g. input with
        // only count leaves seen at 4, which the constructor accepts.
        int seen = 0;
        String responseMessage = null;
        Integer statusCode = null;
        int count = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                statusCode = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                seen |= 1;
            } else if (index == 1) {
                responseMessage = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0 to 2 is not defined by this descriptor.
                    throw new UnknownFieldException(index);
                }
                count = composite.decodeIntElement(desc, 2);
                seen |= 4;
            }
        }
        composite.endStructure(desc);
        return new CoachCompletedCountResponse(seen, statusCode, responseMessage, count);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object o) {
        CoachCompletedCountResponse coachCompletedCountResponse = (CoachCompletedCountResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coachCompletedCountResponse, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Parent fields are written first through NetworkError.writeSelf with this descriptor;
        // count follows at index 2, its position in the descriptor.
        NetworkError.writeSelf(coachCompletedCountResponse, composite, desc);
        ((AbstractEncoder) composite).encodeIntElement(desc, 2, coachCompletedCountResponse.count);
        composite.endStructure(desc);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Not generic, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
