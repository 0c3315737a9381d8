/*
 * Converts WelteRioResponse to and from kotlinx.serialization formats. deserialize reads the
 * nullable status fields and a nested WelteRioData in any order, tracks them in a seen bitmask and
 * lets the constructor reject a missing data element. serialize hands the inherited part to
 * NetworkError.write and then writes data through WelteRioDataSerializer.
 */
package app.melrovik;

import kotlinx.serialization.descriptors.SerialDescriptor;
import app.error.dto.NetworkError;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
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
 * Serializer for WelteRioResponse. Indices 0 to 2 follow addElement; data at index 2 is required
 * and non-nullable.
 */
public final class WelteRioResponseSerializer implements GeneratedSerializer {

    /**
     * Shared instance returned by WelteRioResponseCompanion.
     */
    public static final WelteRioResponseSerializer INSTANCE;
    /**
     * Three-element descriptor built in the static block.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    public WelteRioResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The data child is WelteRioDataSerializer without a nullable wrapper, because data is
        // required.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WelteRioDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer statusCode = null;
        String responseMessage = null;
        WelteRioData welteRioData = null;
        // The bits are 1 for statusCode, 2 for responseMessage and 4 for data. A body with only
        // data gives seen 4, which passes the constructor's check.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and indices above 2 throw UnknownFieldException.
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
                    // The nested object is decoded by WelteRioDataSerializer, so its own required
                    // attributes and relationships are checked there.
                    welteRioData = (WelteRioData) beginStructure.decodeSerializableElement(serialDescriptor, 2, WelteRioDataSerializer.INSTANCE, welteRioData);
                    seen |= 4;
                }
            } else {
                decoding = false;
            }
        }
        // The structure is closed before the response is built.
        beginStructure.endStructure(serialDescriptor);
        return new WelteRioResponse(seen, statusCode, responseMessage, welteRioData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WelteRioResponse welteRioResponse = (WelteRioResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(welteRioResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // NetworkError.write covers the inherited part. The line after it writes data at index 2
        // through a cast to AbstractEncoder, with no default check.
        NetworkError.write(welteRioResponse, beginStructure, serialDescriptor);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(serialDescriptor, 2, WelteRioDataSerializer.INSTANCE, welteRioResponse.data);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        WelteRioResponseSerializer welteRioResponseSerializer = new WelteRioResponseSerializer();
        INSTANCE = welteRioResponseSerializer;
        // data is flagged not optional, matching the constructor's bit 4 check.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioResponse", welteRioResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }
}
