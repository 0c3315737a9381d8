/*
 * Converts WelteRioPointsResponse to and from kotlinx.serialization formats. deserialize reads the
 * nullable status fields and the primitive score in any order, tracks them in a seen bitmask and
 * leaves the required-score check to the constructor. serialize hands the inherited part to
 * NetworkError.write and then writes score. Both statics are set in the static block.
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
 * Serializer for WelteRioPointsResponse. Indices 0 to 2 follow the addElement order; score is a
 * plain int and is required.
 */
public final class WelteRioPointsResponseSerializer implements GeneratedSerializer {

    /**
     * Shared instance returned by WelteRioPointsResponseCompanion.
     */
    public static final WelteRioPointsResponseSerializer INSTANCE;
    /**
     * Three-element descriptor; its indices are the ones used in both directions.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    public WelteRioPointsResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The score child is the plain IntSerializer without a nullable wrapper, because score may
        // not be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer statusCode = null;
        String responseMessage = null;
        int seen = 0;
        // score starts at 0 only as a placeholder; the constructor rejects the object if bit 4 was
        // never set.
        int score = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // Index 0 sets bit 1 and index 1 sets bit 2. With both present but no score, seen
                // is 3 and construction fails.
                statusCode = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                responseMessage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else if (decodeElementIndex != 2) {
                // Indices other than -1, 0, 1 or 2 throw UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // decodeIntElement reads a primitive int, so no previous value is passed.
                score = beginStructure.decodeIntElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new WelteRioPointsResponse(seen, statusCode, responseMessage, score);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WelteRioPointsResponse welteRioPointsResponse = (WelteRioPointsResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(welteRioPointsResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // After the inherited fields, score is written at index 2 with encodeIntElement through a
        // cast to AbstractEncoder, with no default check because it is required.
        NetworkError.write(welteRioPointsResponse, beginStructure, serialDescriptor);
        ((AbstractEncoder) beginStructure).encodeIntElement(serialDescriptor, 2, welteRioPointsResponse.score);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        WelteRioPointsResponseSerializer welteRioPointsResponseSerializer = new WelteRioPointsResponseSerializer();
        INSTANCE = welteRioPointsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioPointsResponse", welteRioPointsResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        // score is flagged not optional, matching the constructor's bit 4 check.
        pluginGeneratedSerialDescriptor.addElement("score", false);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }
}
