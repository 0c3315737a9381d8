/*
 * Converts GetWelteRioScoreRequest to and from a format with one shared instance and descriptor.
 * deserialize reads field indices until the decoder reports the end, decodes element 0 through
 * GetWelteRioScoreWelteRioSerializer and sets bit 0 of a mask. It then hands the value and mask to
 * the request constructor, which throws if the bit is missing. serialize writes the wrapped object
 * back at index 0.
 */
package app.welterio.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for GetWelteRioScoreRequest. It has one required element, "user_series", decoded by
 * GetWelteRioScoreWelteRioSerializer.
 */
public final class GetWelteRioScoreRequestSerializer implements GeneratedSerializer {
    public static final GetWelteRioScoreRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor, which receives it as owner. The count 1
        // must equal the number of addElement calls.
        GetWelteRioScoreRequestSerializer senderSerializer = new GetWelteRioScoreRequestSerializer();
        INSTANCE = senderSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.requests.GetWelteRioScoreRequest", senderSerializer, 1);
        serialDesc.addElement("user_series", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 here serves element 0 of the descriptor.
        return new KSerializer[]{GetWelteRioScoreWelteRioSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compDecoder = decoder.beginStructure(desc);
        int bitMask = 0;

        Object welteRio = null;
        boolean decodeSerialsParams = true;

        while (decodeSerialsParams) {
            // -1 ends the loop; the only known index is 0, and anything else throws.
            int elementIndex = compDecoder.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    decodeSerialsParams = false;
                    break;
                case 0:
                    // Any value from an earlier occurrence is passed in as the previous value; the
                    // first time it is null.
                    welteRio = compDecoder.decodeSerializableElement(desc, 0, GetWelteRioScoreWelteRioSerializer.INSTANCE, welteRio);
                    bitMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compDecoder.endStructure(desc);
        // The mask check happens in the constructor. Input with no "user_series" reaches it with
        // bitMask 0 and throws there.
        return new GetWelteRioScoreRequest(bitMask, (GetWelteRioScoreWelteRio) welteRio);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetWelteRioScoreRequest sSeriesScoreReq = (GetWelteRioScoreRequest) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sSeriesScoreReq, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compEncoder = encoder.beginStructure(desc);
        ((AbstractEncoder) compEncoder).encodeSerializableElement(desc, 0, GetWelteRioScoreWelteRioSerializer.INSTANCE, sSeriesScoreReq.welteRio);
        compEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
