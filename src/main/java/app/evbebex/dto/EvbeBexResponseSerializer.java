/*
 * Reads and writes EvbeBexResponse through kotlinx.serialization. deserialize walks the decoder's
 * element indices, records each field it sees as a bit in a mask and builds the response with that
 * mask. serialize writes the two shared status fields through NetworkError.write$Self, then data
 * and included. The static descriptor and childSerializers must list the same four elements in the
 * same order.
 */
package app.evbebex.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import app.error.dto.NetworkError;

/** Serializer for EvbeBexResponse: statusCode, responseMessage, data, included. */
public final class EvbeBexResponseSerializer implements GeneratedSerializer {
    public static final EvbeBexResponseSerializer INSTANCE = new EvbeBexResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The second addElement argument marks an element optional: the two status fields may be
        // missing from the input, but data and included may not.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexResponse", INSTANCE, 4);
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        desc.addElement("data", false);
        desc.addElement("included", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i here must match element i of the descriptor; the first two are wrapped as
        // nullable, so a JSON null decodes to null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), EvbeBexSerializer.INSTANCE, EvbeBexResponse.childSerializers[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The bits are 1 for statusCode, 2 for responseMessage, 4 for data and 8 for included; a
        // body with only data and included gives mask 12.
        int mask = 0;
        Integer v0 = null;
        String v1 = null;
        EvbeBexData v2 = null;
        List v3 = null;
        while (true) {
            // Elements arrive in input order, not index order; -1 means the structure has no more
            // elements.
            int index = input.decodeElementIndex(desc);
            if (index == -1) break;
            switch (index) {
                case 0:
                    // The previous value is passed in, so if a key appears twice it is decoded
                    // again and the later value is the one kept.
                    v0 = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, v0);
                    mask |= 1;
                    break;
                case 1:
                    v1 = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v1);
                    mask |= 2;
                    break;
                case 2:
                    v2 = input.decodeSerializableElement(desc, 2, EvbeBexSerializer.INSTANCE, v2);
                    mask |= 4;
                    break;
                case 3:
                    v3 = input.decodeSerializableElement(desc, 3, EvbeBexResponse.childSerializers[3], v3);
                    mask |= 8;
                    break;
                default:
                    // An index outside 0 to 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new EvbeBexResponse(mask, v0, v1, v2, v3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EvbeBexResponse value = (EvbeBexResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Unlike the two status fields, data and included are written every time, with no check
        // for defaults.
        NetworkError.write$Self(value, output, desc);
        output.encodeSerializableElement(desc, 2, EvbeBexSerializer.INSTANCE, value.data);
        output.encodeSerializableElement(desc, 3, EvbeBexResponse.childSerializers[3], value.included);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
