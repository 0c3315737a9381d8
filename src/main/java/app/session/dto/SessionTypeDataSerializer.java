/*
 * Reads and writes SessionTypeData through kotlinx.serialization using a four-element descriptor:
 * statusCode, responseMessage, id and type, all marked optional. Decoding loops over the element
 * indexes, keeps each nullable value and sets bit 1<<index in a mask. It then builds
 * SessionTypeData, whose constructor passes everything on to ResourceBase. Encoding adds nothing
 * of its own: ResourceBase.write emits the inherited elements between beginStructure and
 * endStructure.
 */
package app.session.dto;

import app.error.dto.ResourceBase;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SessionTypeDataSerializer implements GeneratedSerializer {
    public static final SessionTypeDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SessionTypeDataSerializer session_type_data_serializer = new SessionTypeDataSerializer();
        INSTANCE = session_type_data_serializer;
        // The element count 4 must match the addElement calls below. Their order fixes indexes 0–3
        // for the decode branches and childSerializers.
        PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionType.SessionTypeData", session_type_data_serializer, 4);
        plugin_generated_serial_descriptor.addElement("statusCode", true);
        plugin_generated_serial_descriptor.addElement("responseMessage", true);
        plugin_generated_serial_descriptor.addElement("id", true);
        plugin_generated_serial_descriptor.addElement("type", true);
        descriptor = plugin_generated_serial_descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All four serializers are nullable, so an explicit null in the input decodes without
        // error.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite_decoder_begin_structure = decoder.beginStructure(descriptor2);
        Integer statuscode = null;
        String message = null;
        Long id = null;
        String type = null;
        boolean z = true;
        // i gets one bit per element seen. For example, input with only id and type gives i = 4|8
        // = 12.
        int i = 0;
        while (z) {
            int i_decodeElementIndex = composite_decoder_begin_structure.decodeElementIndex(descriptor2);
            if (i_decodeElementIndex == -1) {
                z = false;
            } else if (i_decodeElementIndex == 0) {
                statuscode = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, statuscode);
                i |= 1;
            } else if (i_decodeElementIndex == 1) {
                message = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
                i |= 2;
            } else if (i_decodeElementIndex == 2) {
                id = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, id);
                i |= 4;
            } else {
                if (i_decodeElementIndex != 3) {
                    // Any index other than -1 to 3 ends decoding with an exception.
                    throw new UnknownFieldException(i_decodeElementIndex);
                }
                type = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, type);
                i |= 8;
            }
        }
        // The structure is closed before the object is built, once the decoder has reported the
        // end with -1.
        composite_decoder_begin_structure.endStructure(descriptor2);
        return new SessionTypeData(i, statuscode, message, id, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SessionTypeData value = (SessionTypeData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        SessionTypeDataCompanion session_type_data_companion = SessionTypeData.Companion;
        // The type has no elements of its own, so the base writer produces the whole encoded body.
        ResourceBase.write(value, compositeEncoderBeginStructure, descriptor2);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
