/*
 * Reads and writes SessionDetailResponse through kotlinx.serialization using a four-element
 * descriptor: statusCode, responseMessage, data and included. Decoding loops over the element
 * indexes the decoder reports, stores each value and ORs bit 1<<index into a mask. It then hands
 * the values and the mask to the SessionDetailResponse constructor, which requires data and fills
 * in defaults for the rest. Encoding writes the inherited elements through NetworkError.write,
 * then data, and writes included only when the format asks for defaults or the list is non-empty.
 */
package app.session.dto;

import app.error.dto.NetworkError;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;

public final class SessionDetailResponseSerializer implements GeneratedSerializer {
    public static final SessionDetailResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SessionDetailResponseSerializer session_detail_response_serializer = new SessionDetailResponseSerializer();
        INSTANCE = session_detail_response_serializer;
        // The element count 4 must match the addElement calls below. Their order fixes indexes
        // 0–3, which deserialize, serialize and childSerializers all rely on.
        PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.session.dto.responses.SessionDetailResponse", session_detail_response_serializer, 4);
        // A second argument of true marks an element optional. Only data (index 2) is required,
        // which matches the constructor's bit-4 check.
        plugin_generated_serial_descriptor.addElement("statusCode", true);
        plugin_generated_serial_descriptor.addElement("responseMessage", true);
        plugin_generated_serial_descriptor.addElement("data", false);
        plugin_generated_serial_descriptor.addElement("included", true);
        descriptor = plugin_generated_serial_descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] ksSerializerArr = SessionDetailResponse.childSerializers;
        // Order must follow the descriptor indexes. Status and message use nullable wrappers, data
        // uses a non-null serializer, and included reuses the list serializer stored on the DTO.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), SessionDataSerializer.INSTANCE, ksSerializerArr[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite_decoder_begin_structure = decoder.beginStructure(descriptor2);
        KSerializer[] ksSerializerArr = SessionDetailResponse.childSerializers;
        // z keeps the loop going until the decoder returns -1 for no more elements. i collects one
        // bit per element seen: 1, 2, 4 and 8.
        boolean z = true;
        int i = 0;
        Integer statuscode = null;
        String message = null;
        SessionData sessiondata = null;
        List list = null;
        while (z) {
            int i_decodeElementIndex = composite_decoder_begin_structure.decodeElementIndex(descriptor2);
            if (i_decodeElementIndex == -1) {
                z = false;
            } else if (i_decodeElementIndex == 0) {
                // The current value is passed as previousValue. If a key repeats, it is decoded
                // again and the bit is simply set again.
                statuscode = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, statuscode);
                i |= 1;
            } else if (i_decodeElementIndex == 1) {
                message = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
                i |= 2;
            } else if (i_decodeElementIndex == 2) {
                sessiondata = composite_decoder_begin_structure.decodeSerializableElement(descriptor2, 2, SessionDataSerializer.INSTANCE, sessiondata);
                // For example, input with only data and included gives i = 4|8 = 12. The
                // constructor keeps both, and bits 1 and 2 stay clear for NetworkError to handle.
                i |= 4;
            } else {
                if (i_decodeElementIndex != 3) {
                    // Any index other than -1 to 3 ends decoding with an exception.
                    throw new UnknownFieldException(i_decodeElementIndex);
                }
                list = composite_decoder_begin_structure.decodeSerializableElement(descriptor2, 3, ksSerializerArr[3], list);
                i |= 8;
            }
        }
        // endStructure closes the composite before the object is built, so the decoder's position
        // is settled even if construction then throws for missing data.
        composite_decoder_begin_structure.endStructure(descriptor2);
        return new SessionDetailResponse(i, statuscode, message, sessiondata, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SessionDetailResponse value = (SessionDetailResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        SessionDetailResponseCompanion session_detail_response_companion = SessionDetailResponse.Companion;
        // The inherited elements go through NetworkError.write on the same encoder and descriptor
        // before data is written at index 2.
        NetworkError.write(value, compositeEncoderBeginStructure, descriptor2);
        ((AbstractEncoder) compositeEncoderBeginStructure).encodeSerializableElement(descriptor2, 2,
                SessionDataSerializer.INSTANCE, value.data);
        boolean zShouldEncodeElementDefault = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3);
        List list = value.included;
        // For example, an empty included list is left out unless shouldEncodeElementDefault
        // returns true. Reading it back then leaves bit 8 clear, and the constructor restores an
        // empty list.
        if (zShouldEncodeElementDefault || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
            ((AbstractEncoder) compositeEncoderBeginStructure).encodeSerializableElement(descriptor2, 3,
                    SessionDetailResponse.childSerializers[3], list);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
