/*
 * Reads and writes SessionIncluded with kotlinx.serialization using a six-element descriptor:
 * statusCode, responseMessage, id, type, attributes and relationships. Decoding switches on each
 * element index from the decoder, stores the value, sets bit 1<<index in a mask, and passes
 * everything to the SessionIncluded constructor. Encoding hands the inherited elements to
 * ResourceBase.write, then writes attributes, and writes relationships only when it is non-null or
 * the format asks for defaults. SessionDetailResponse wraps this serializer in a list serializer
 * for its included element.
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
import kotlinx.serialization.encoding.AbstractEncoder;

public final class SessionIncludedSerializer implements GeneratedSerializer {
    public static final SessionIncludedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SessionIncludedSerializer session_included_serializer = new SessionIncludedSerializer();
        INSTANCE = session_included_serializer;
        // The element count 6 must match the addElement calls below. Their order fixes indexes 0–5
        // for the switch, serialize and childSerializers.
        PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded", session_included_serializer, 6);
        plugin_generated_serial_descriptor.addElement("statusCode", true);
        plugin_generated_serial_descriptor.addElement("responseMessage", true);
        plugin_generated_serial_descriptor.addElement("id", true);
        plugin_generated_serial_descriptor.addElement("type", true);
        // attributes is the only element marked required. Every other element is optional.
        plugin_generated_serial_descriptor.addElement("attributes", false);
        plugin_generated_serial_descriptor.addElement("relationships", true);
        descriptor = plugin_generated_serial_descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the descriptor indexes. Attributes is the only element whose
        // serializer is not wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), SessionIncludedAttributesSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SessionIncludedRelationshipsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite_decoder_begin_structure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // i gets one bit per element seen: 1, 2, 4, 8, 16 and 32 for indexes 0–5.
        int i = 0;
        Integer statuscode = null;
        String message = null;
        Long id = null;
        String type = null;
        SessionIncludedAttributes sessionincludedattributes = null;
        SessionIncludedRelationships sessionincludedrelationships = null;
        while (z) {
            int i_decodeElementIndex = composite_decoder_begin_structure.decodeElementIndex(descriptor2);
            switch (i_decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    statuscode = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, statuscode);
                    i |= 1;
                    break;
                case 1:
                    message = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
                    i |= 2;
                    break;
                case 2:
                    id = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, id);
                    i |= 4;
                    break;
                case 3:
                    type = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, type);
                    i |= 8;
                    break;
                case 4:
                    // For example, input holding id, type and attributes gives i = 4|8|16 = 28.
                    sessionincludedattributes = composite_decoder_begin_structure.decodeSerializableElement(descriptor2, 4, SessionIncludedAttributesSerializer.INSTANCE, sessionincludedattributes);
                    i |= 16;
                    break;
                case 5:
                    // An explicit null relationships value still sets bit 32, so the constructor
                    // sees the element as present but null.
                    sessionincludedrelationships = composite_decoder_begin_structure.decodeNullableSerializableElement(descriptor2, 5, SessionIncludedRelationshipsSerializer.INSTANCE, sessionincludedrelationships);
                    i |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 ends decoding with an exception.
                    throw new UnknownFieldException(i_decodeElementIndex);
            }
        }
        composite_decoder_begin_structure.endStructure(descriptor2);
        return new SessionIncluded(i, statuscode, message, id, type, sessionincludedattributes, sessionincludedrelationships);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SessionIncluded value = (SessionIncluded) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        SessionIncludedCompanion session_included_companion = SessionIncluded.Companion;
        // The inherited elements go through ResourceBase.write on the same encoder and descriptor
        // before attributes is written at index 4.
        ResourceBase.write(value, compositeEncoderBeginStructure, descriptor2);
        ((AbstractEncoder) compositeEncoderBeginStructure).encodeSerializableElement(descriptor2, 4,
                SessionIncludedAttributesSerializer.INSTANCE, value.attributes);
        boolean zShouldEncodeElementDefault = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5);
        SessionIncludedRelationships sessionincludedrelationships = value.relationships;
        // A null relationships is not written unless the format asks for defaults. Reading it back
        // then leaves bit 32 clear.
        if (zShouldEncodeElementDefault || sessionincludedrelationships != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5,
                    SessionIncludedRelationshipsSerializer.INSTANCE, sessionincludedrelationships);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
