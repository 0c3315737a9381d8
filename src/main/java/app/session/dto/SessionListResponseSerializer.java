/*
 * Converts SessionListResponse to and from a kotlinx.serialization format through a four-element
 * descriptor: status code, response message, data and included. Decoding collects whichever
 * elements appear, marks each with bit 1 << index, and passes the bitmask and values to the
 * SessionListResponse constructor. Encoding first passes the response to NetworkError.writeSelf.
 * It then writes the data and included lists only when they differ from an empty list or the
 * format asks for defaults. The list serializers for elements 2 and 3 come from
 * SessionListResponse.fieldSerializers and are shared by decoding, encoding and childSerializers.
 */
package app.session.dto;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.AbstractEncoder;

/** Serializer for {@link SessionListResponse}. */
public final class SessionListResponseSerializer implements GeneratedSerializer {

    public static final SessionListResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new SessionListResponseSerializer();
        // All four elements are flagged optional, so an empty object decodes with seen 0 and
        // leaves the defaults to the SessionListResponse constructor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.session.dto.responses.SessionListResponse",
                instance,
                4);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("data", true);
        serialDescriptor.addElement("included", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] fieldSerializers = SessionListResponse.fieldSerializers;
        boolean reading = true;
        int seen = 0;
        Integer statusCode = null;
        String responseMessage = null;
        List data = null;
        List included = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // The nested checks dispatch on index: -1 ends the loop, 0 to 3 each read one element,
            // and any other index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // data and included use decodeSerializableElement, unlike the nullable
                            // status code and message. Each passes the list read so far as the old
                            // value for a repeated key.
                            included = (List) input.decodeSerializableElement(desc, 3, fieldSerializers[3], included);
                            seen |= 8;
                        } else {
                            data = (List) input.decodeSerializableElement(desc, 2, fieldSerializers[2], data);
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
        // For example, input holding only data yields seen 4, so the constructor receives a null
        // status code, message and included along with the list.
        return new SessionListResponse(seen, statusCode, responseMessage, data, included);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SessionListResponse sessionListResponse = (SessionListResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionListResponse, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // NetworkError.writeSelf is given the response, the encoder and the descriptor first. This
        // method itself writes only elements 2 and 3.
        NetworkError.writeSelf(sessionListResponse, output, desc);
        boolean encodeData = output.shouldEncodeElementDefault(desc, 2);
        // An empty list is the comparison default for both lists. A response whose data is empty
        // leaves that key out unless the format encodes defaults.
        List defaultList = CollectionsKt.emptyList();
        KSerializer[] fieldSerializers = SessionListResponse.fieldSerializers;
        List data = sessionListResponse.data;
        if (encodeData || !kotlin.jvm.internal.Intrinsics.areEqual(data, defaultList)) {
            // The cast requires the format's composite encoder to extend AbstractEncoder, and the
            // same holds for included below.
            KSerializer dataSerializer = fieldSerializers[2];
            ((AbstractEncoder) output).encodeSerializableElement(desc, 2, dataSerializer, data);
        }
        boolean encodeIncluded = output.shouldEncodeElementDefault(desc, 3);
        List included = sessionListResponse.included;
        if (encodeIncluded || !kotlin.jvm.internal.Intrinsics.areEqual(included, defaultList)) {
            KSerializer includedSerializer = fieldSerializers[3];
            ((AbstractEncoder) output).encodeSerializableElement(desc, 3, includedSerializer, included);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = SessionListResponse.fieldSerializers;
        // Positions 0 and 1 wrap the int and string serializers as nullable, matching how status
        // code and message are decoded. Positions 2 and 3 reuse the list serializers from
        // SessionListResponse.fieldSerializers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), fieldSerializers[2], fieldSerializers[3]};
    }
}
