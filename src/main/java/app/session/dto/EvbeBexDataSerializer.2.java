package app.session.dto;

import app.error.dto.ResourceBase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for {@link EvbeBexData}. */
public final class EvbeBexDataSerializer implements GeneratedSerializer {

    public static final EvbeBexDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new EvbeBexDataSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.KeyConcepts.EvbeBexData",
                instance,
                4);
        // Element order fixes the indices 0..3, which match the seen bits 1, 2, 4 and 8 used by
        // deserialize and ResourceBase.
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Y7.f_2.D("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends decoding, and an index above 3 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // All four elements are nullable and optional, so any subset of them
                            // may be absent.
                            type = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                            seen |= 8;
                        } else {
                            id = (Long) input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                            seen |= 4;
                        }
                    } else {
                        responseMessage = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                        seen |= 2;
                    }
                } else {
                    statusCode = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        return new EvbeBexData(seen, statusCode, responseMessage, id, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EvbeBexData evbeBexData = (EvbeBexData) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", evbeBexData);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The base class writes all four elements, because this type declares no fields of its
        // own.
        ResourceBase.writeSelf(evbeBexData, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return df.g0_2.b;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each serializer is wrapped as nullable, matching the nullable decode calls for indices
        // 0..3.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableStatusCode = androidx.loader.app.a_2.w(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullableStatusCode, androidx.loader.app.a_2.w(stringSerializer),
                androidx.loader.app.a_2.w(LongSerializer.INSTANCE), androidx.loader.app.a_2.w(stringSerializer)};
    }
}
