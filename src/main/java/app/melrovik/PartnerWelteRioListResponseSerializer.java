/*
 * Converts PartnerWelteRioListResponse to and from any kotlinx.serialization format through a
 * single descriptor. deserialize takes elements in whatever order the decoder reports them,
 * records each one in a seen bitmask and hands the values to the response constructor. serialize
 * passes the inherited part to NetworkError.write and then writes data itself. The static block
 * creates INSTANCE first and hands it to the descriptor it builds.
 */
package app.melrovik;

import kotlinx.serialization.descriptors.SerialDescriptor;
import app.error.dto.NetworkError;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for PartnerWelteRioListResponse, the same layout as the user list response: three
 * optional elements at indices 0 to 2.
 */
public final class PartnerWelteRioListResponseSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, set in the static block and returned by the companion.
     */
    public static final PartnerWelteRioListResponseSerializer INSTANCE;
    /**
     * Holds the element names and optional flags; the indices used in deserialize and serialize
     * refer to it.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    public PartnerWelteRioListResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = PartnerWelteRioListResponse.SERIALIZERS;
        // Each child is wrapped as nullable to match the nullable decode calls in deserialize. The
        // list serializer is taken from index 2 of SERIALIZERS, so decoding and encoding share it.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        serializers = PartnerWelteRioListResponse.SERIALIZERS;
        List data = null;
        Integer statusCode = null;
        String responseMessage = null;
        // seen gets one bit per decoded element: 1 for statusCode, 2 for responseMessage, 4 for
        // data. A payload with only data gives seen 4, and the constructor keeps the list because
        // bit 4 is set.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 means the decoder has no more elements. Any index other than 0, 1 or 2 is
            // rejected with UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    statusCode = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    responseMessage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The current value is passed as previousValue, which the decoder may use if
                    // the same element appears twice.
                    data = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], data);
                    seen |= 4;
                }
            } else {
                decoding = false;
            }
        }
        // The structure is closed only after the loop has seen -1, and before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new PartnerWelteRioListResponse(seen, statusCode, responseMessage, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PartnerWelteRioListResponse partnerWelteRioListResponse = (PartnerWelteRioListResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(partnerWelteRioListResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        PartnerWelteRioListResponseCompanion companion = PartnerWelteRioListResponse.Companion;
        // NetworkError.write gets the same encoder and descriptor for the inherited fields; this
        // method writes only index 2 itself.
        NetworkError.write(partnerWelteRioListResponse, beginStructure, serialDescriptor);
        // data is skipped when null unless the format asks for defaults through
        // shouldEncodeElementDefault. A non-null list is written in every case.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || partnerWelteRioListResponse.data != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, PartnerWelteRioListResponse.SERIALIZERS[2], partnerWelteRioListResponse.data);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PartnerWelteRioListResponseSerializer partnerWelteRioListResponseSerializer = new PartnerWelteRioListResponseSerializer();
        INSTANCE = partnerWelteRioListResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.PartnerWelteRioListResponse", partnerWelteRioListResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }
}
