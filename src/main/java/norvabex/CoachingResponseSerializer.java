/*
 * Converts CoachingSessionDto to and from kotlinx.serialization formats with a four-element
 * descriptor: statusCode, responseMessage, data and included. deserialize collects elements in
 * decoder order and marks each in a bit mask, then hands the mask and values to the
 * CoachingSessionDto constructor. serialize writes the inherited fields through
 * NetworkError.writeSelf, then writes data and included when they are non-null or when the format
 * asks for defaults. Both directions take the included serializer from
 * CoachingSessionDto.serializers.
 */
package norvabex;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.error.dto.NetworkError;

public final class CoachingResponseSerializer implements GeneratedSerializer {
    public static final CoachingResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CoachingResponseSerializer coachingResponseSerializer = new CoachingResponseSerializer();
        INSTANCE = coachingResponseSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse", coachingResponseSerializer, 4);
        // All four elements are optional, so the descriptor requires none of them.
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("data", true);
        serialDescriptor.addElement("included", true);
        descriptor = serialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only slot 3 of CoachingSessionDto.serializers is filled, with the list serializer for
        // included; slots 0 to 2 are null there.
        KSerializer[] serializers = CoachingSessionDto.serializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CoachingSessionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[3])};
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = CoachingSessionDto.serializers;
        Integer statusCode = null;
        String responseMessage = null;
        CoachingSession coachingSession = null;
        List list = null;
        int reading = 1;
        // Bits: 1 statusCode, 2 responseMessage, 4 data, 8 included; e.g. input holding only data
        // and included gives seen 12.
        int seen = 0;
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
            } else if (index == 2) {
                // The nested session is decoded by CoachingSessionSerializer, and an explicit null
                // is allowed.
                coachingSession = composite.decodeNullableSerializableElement(desc, 2, CoachingSessionSerializer.INSTANCE, coachingSession);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index above 3 is undefined for this descriptor and stops decoding.
                    throw new UnknownFieldException(index);
                }
                // included is decoded as a list, and each of its elements goes through
                // CoachingPagesSerializer.
                list = composite.decodeNullableSerializableElement(desc, 3, serializers[3], list);
                seen |= 8;
            }
        }
        composite.endStructure(desc);
        // Fields whose bit is unset become null in the constructor; e.g. seen 4 keeps data and
        // sets included to null.
        return new CoachingSessionDto(seen, statusCode, responseMessage, coachingSession, list);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object o) {
        CoachingSessionDto coachingSessionDto = (CoachingSessionDto) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coachingSessionDto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CoachingResponseCompanion companion = CoachingSessionDto.Companion;
        // Inherited statusCode and responseMessage go first through NetworkError.writeSelf with
        // this descriptor; data and included follow at indices 2 and 3.
        NetworkError.writeSelf(coachingSessionDto, composite, desc);
        // A null data is omitted unless shouldEncodeElementDefault asks the format to write
        // defaults.
        if (composite.shouldEncodeElementDefault(desc, 2) || coachingSessionDto.data != null) {
            composite.encodeNullableSerializableElement(desc, 2, CoachingSessionSerializer.INSTANCE, coachingSessionDto.data);
        }
        // Uses the same shared list serializer as decoding, so list elements round-trip through
        // CoachingPagesSerializer.
        if (composite.shouldEncodeElementDefault(desc, 3) || coachingSessionDto.included != null) {
            composite.encodeNullableSerializableElement(desc, 3, CoachingSessionDto.serializers[3], coachingSessionDto.included);
        }
        composite.endStructure(desc);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
