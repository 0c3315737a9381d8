package app.welterio.request;

import app.descriptors.SerialDescriptor;
import app.encoding.CompositeDecoder;
import app.encoding.CompositeEncoder;
import app.encoding.Decoder;
import app.encoding.Encoder;
import app.serial.KSerializer;
import app.util3.ElementEncoder;
import app.util4.SerialUtils;
import kotlinx.serialization.UnknownFieldException;
import serialization.GeneratedSerializer;
import serialization.LongSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.PluginHelperInterfacesKt;

/**
 * Serializer for the nested object. It has one required long, "series_id", stored in
 * AddWelteRioParams.seriesId.
 */
public final class AddWelteRioWelteRioSerializer implements GeneratedSerializer {
    public static final AddWelteRioWelteRioSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AddWelteRioWelteRioSerializer senderSerializer = new AddWelteRioWelteRioSerializer();
        INSTANCE = senderSerializer;
        // The element count 1 must match the single addElement call. Indices follow the call
        // order.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.requests.AddWelteRioRequest.WelteRio", senderSerializer, 1);
        serialDesc.addElement("series_id", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Y7.f_2.D("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder cInput = decoder.beginStructure(desc);
        int bitMask = 0;

        // 0 is only a placeholder; the mask check below decides whether a value was really read.
        long seriesId = 0;
        boolean decodeSerialsParam = true;

        while (decodeSerialsParam) {
            int elementIndex = cInput.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    decodeSerialsParam = false;
                    break;
                case 0:
                    // A repeated key overwrites the earlier one, so the last value wins.
                    seriesId = cInput.decodeLongElement(desc, 0);
                    bitMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        cInput.endStructure(desc);

        // Example: if series_id is never read, the mask is 0, and 0 & 1 = 0 ≠ 1. It throws instead
        // of returning id 0.
        if (1 != (bitMask & 1)) SerialUtils.throwMissingField(bitMask, 1, desc);
        else {
            AddWelteRioParams params = new AddWelteRioParams();
            params.seriesId = seriesId;
            return params;
        }
        // throwMissingField always throws
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AddWelteRioParams welteRioParams = (AddWelteRioParams) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", welteRioParams);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compEncoder = encoder.beginStructure(desc);
        ((ElementEncoder) compEncoder).encodeLongElement(desc, 0, welteRioParams.seriesId);
        compEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
