/*
 * Converts WelteRioListResponse to and from kotlinx.serialization formats. deserialize collects
 * statusCode, responseMessage and data in any order, marks each one in a seen bitmask and passes
 * them to the constructor. serialize delegates the inherited fields to NetworkError.write and then
 * writes data only when needed. INSTANCE and DESCRIPTOR are both set in the static block.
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
 * Serializer for WelteRioListResponse. Element indices 0 to 2 must match the order of addElement
 * in the static block and of SERIALIZERS.
 */
public final class WelteRioListResponseSerializer implements GeneratedSerializer {

    /**
     * Shared instance returned by WelteRioListResponseCompanion.
     */
    public static final WelteRioListResponseSerializer INSTANCE;
    /**
     * Three-element descriptor built in the static block; it drives both decoding and encoding.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    public WelteRioListResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = WelteRioListResponse.SERIALIZERS;
        // All three children are nullable, matching the nullable decode calls. The list child is
        // the same serializer held at index 2 of SERIALIZERS.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] serializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        serializers = WelteRioListResponse.SERIALIZERS;
        List data = null;
        Integer statusCode = null;
        String responseMessage = null;
        // The bits are 1 for statusCode, 2 for responseMessage and 4 for data. An empty object
        // gives seen 0, and the constructor then leaves data null.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 from decodeElementIndex ends the loop. Any index above 2 reaches
            // UnknownFieldException.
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
                    // The previously decoded list is passed as previousValue in case the data
                    // element appears more than once.
                    data = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], data);
                    seen |= 4;
                }
            } else {
                decoding = false;
            }
        }
        // The structure is ended before the constructor runs, keeping begin and end paired around
        // the read loop.
        beginStructure.endStructure(serialDescriptor);
        return new WelteRioListResponse(seen, statusCode, responseMessage, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WelteRioListResponse welteRioListResponse = (WelteRioListResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(welteRioListResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        WelteRioListResponseCompanion companion = WelteRioListResponse.Companion;
        // NetworkError.write gets the encoder and descriptor for the inherited part; only index 2
        // is written below.
        NetworkError.write(welteRioListResponse, beginStructure, serialDescriptor);
        // A null list is omitted unless the format encodes defaults; a non-null list is written in
        // every case.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || welteRioListResponse.data != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, WelteRioListResponse.SERIALIZERS[2], welteRioListResponse.data);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters exist, so the empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        WelteRioListResponseSerializer welteRioListResponseSerializer = new WelteRioListResponseSerializer();
        INSTANCE = welteRioListResponseSerializer;
        // The count 3 must equal the number of addElement calls; all three elements are flagged
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioListResponse", welteRioListResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }
}
