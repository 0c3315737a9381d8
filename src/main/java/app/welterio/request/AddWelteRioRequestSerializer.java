/*
 * Converts AddWelteRioRequest to and from a kotlinx.serialization format through one shared
 * instance and one descriptor. deserialize walks the field indices the decoder reports and hands
 * element 0 to AddWelteRioWelteRioSerializer. It records that element in a bit mask and leaves the
 * required-field check to the request constructor. serialize writes the same element at index 0,
 * so the descriptor, childSerializers and both methods must agree on that index.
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
 * Serializer for AddWelteRioRequest. It has one required element, "user_series", which holds the
 * nested object written by AddWelteRioWelteRioSerializer.
 */
public final class AddWelteRioRequestSerializer implements GeneratedSerializer {
    public static final AddWelteRioRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor is built with it as its owner. The
        // element count 1 given here must match the single addElement call below.
        AddWelteRioRequestSerializer senderSerializer = new AddWelteRioRequestSerializer();
        INSTANCE = senderSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.requests.AddWelteRioRequest", senderSerializer, 1);
        // false marks the element as not optional, so its absence counts as an error rather than a
        // default.
        serialDesc.addElement("user_series", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 of this array lines up with element 0 in the descriptor.
        return new KSerializer[]{AddWelteRioWelteRioSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder cInput = decoder.beginStructure(desc);
        int bitMask = 0;

        Object seriesParams = null;
        boolean decodeSerialsParam = true;

        while (decodeSerialsParam) {
            // Returns -1 once the structure has no more fields; any index other than 0 is
            // rejected.
            int elementIndex = cInput.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    decodeSerialsParam = false;
                    break;
                case 0:
                    // Passes the value decoded so far, null on the first occurrence, as the
                    // previous value.
                    seriesParams = cInput.decodeSerializableElement(desc, 0, AddWelteRioWelteRioSerializer.INSTANCE, seriesParams);
                    bitMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        cInput.endStructure(desc);
        // No mask check here. If "user_series" never appeared, bitMask stays 0 and the constructor
        // throws.
        return new AddWelteRioRequest(bitMask, (AddWelteRioParams) seriesParams);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AddWelteRioRequest seriesRequest = (AddWelteRioRequest) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seriesRequest, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compEncoder = encoder.beginStructure(desc);
        ((AbstractEncoder) compEncoder).encodeSerializableElement(desc, 0, AddWelteRioWelteRioSerializer.INSTANCE, seriesRequest.welteRio);
        compEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
