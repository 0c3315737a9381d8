/*
 * Converts CompleteSessionRequest to and from a format through a single instance and descriptor.
 * The public deserialize checks the decoder for null and delegates to a private static helper. The
 * helper loops over field indices, decodes element 0 with CompleteSessionWelteRioSerializer and
 * marks bit 0; the request constructor then enforces that the element was seen. serialize writes
 * that element at index 0 with the same nested serializer.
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
 * Serializer for CompleteSessionRequest. It has one required element, "user_series", decoded by
 * CompleteSessionWelteRioSerializer.
 */
public final class CompleteSessionRequestSerializer implements GeneratedSerializer {
    public final static CompleteSessionRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor, which takes it as its owner. The declared element count 1
        // must equal the number of addElement calls.
        CompleteSessionRequestSerializer seriAlSerializer = new CompleteSessionRequestSerializer();
        INSTANCE = seriAlSerializer;
        PluginGeneratedSerialDescriptor seriAlDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.requests.CompleteSessionRequest", seriAlSerializer, 1);
        // Registered as not optional. The matching runtime check lives in the
        // CompleteSessionRequest constructor, not here.
        seriAlDesc.addElement("user_series", false);
        descriptor = seriAlDesc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, at index 0, matching the descriptor's single element.
        return new KSerializer[]{CompleteSessionWelteRioSerializer.INSTANCE};
    }

    /**
     * Works on the descriptor it is given rather than the static field, so the caller must pass
     * this class's descriptor.
     */
    private static final CompleteSessionRequest deserialize(Decoder decoder, PluginGeneratedSerialDescriptor desc) {
        Object welteRio = null;

        CompositeDecoder compDecoder = decoder.beginStructure(desc);
        int bitMask = 0;
        boolean decodeSerialsParams = true;

        while (decodeSerialsParams) {
            // Fields arrive in whatever order the format reports them; -1 ends the loop and
            // indices above 0 are rejected.
            int elementIndex = compDecoder.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    decodeSerialsParams = false;
                    break;
                case 0:
                    // The value from an earlier occurrence, or null the first time, goes in as the
                    // previous value.
                    welteRio = compDecoder.decodeSerializableElement(desc, 0, CompleteSessionWelteRioSerializer.INSTANCE, welteRio);
                    bitMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        compDecoder.endStructure(desc);
        // Example: empty input leaves bitMask at 0, so 0 & 1 != 1 and the constructor throws a
        // missing-field exception.
        return new CompleteSessionRequest(bitMask, (CompleteSessionWelteRio) welteRio);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        return deserialize(decoder, desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder seriAlEncoder, Object seriAlValue) {
        CompleteSessionRequest completeReq = (CompleteSessionRequest) seriAlValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seriAlEncoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completeReq, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compEncoder = seriAlEncoder.beginStructure(desc);
        ((AbstractEncoder) compEncoder).encodeSerializableElement(desc, 0, CompleteSessionWelteRioSerializer.INSTANCE, completeReq.welteRio);
        compEncoder.endStructure(desc);
    }
}
