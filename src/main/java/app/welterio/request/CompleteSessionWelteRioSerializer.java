/*
 * Reads and writes the CompleteSessionWelteRio nested in a CompleteSessionRequest as two longs:
 * series_id at index 0 and session_id at index 1. deserialize collects whichever of them the
 * decoder reports, in any order, and sets bit 0 or bit 1 of a mask for each. Only after the
 * structure ends does it check that both bits are set before building the result. serialize always
 * writes both, in index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class CompleteSessionWelteRioSerializer implements GeneratedSerializer {
    public static final CompleteSessionWelteRioSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance comes first because the descriptor is built around it. The count 2 must
        // match the two addElement calls, whose order fixes the indices.
        CompleteSessionWelteRioSerializer senderSerializer = new CompleteSessionWelteRioSerializer();
        INSTANCE = senderSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.requests.CompleteSessionRequest.WelteRio", senderSerializer, 2);
        serialDesc.addElement("series_id", false);
        serialDesc.addElement("session_id", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are longs, so one serializer fills both slots, index 0 then 1.
        KSerializer serializer = LongSerializer.INSTANCE;
        return new KSerializer[]{serializer, serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder cInput = decoder.beginStructure(desc);
        int bitMask = 0;

        // These 0 defaults never leak out: the mask check below throws unless both fields were
        // read.
        long seriesId = 0;
        long sessionId = 0;

        boolean decodeSerialsParams = true;
        while (decodeSerialsParams) {
            // -1 ends the loop; indices other than 0 and 1 throw UnknownFieldException.
            int elementIndex = cInput.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    decodeSerialsParams = false;
                    break;
                case 0:
                    seriesId = cInput.decodeLongElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    sessionId = cInput.decodeLongElement(desc, 1);
                    bitMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        cInput.endStructure(desc);

        // The required mask 3 covers bits 0 and 1. Example: if only series_id is present, bitMask
        // is 1, and 1 & 3 = 1 != 3, so the exception reports session_id as missing. With both
        // present the mask is 3 and the object is built.
        if (3 != (bitMask & 3)) PluginExceptionsKt.throwMissingFieldException(bitMask, 3, desc);
        else {
            // Built with the no-argument constructor and then filled field by field.
            CompleteSessionWelteRio storedSeries = new CompleteSessionWelteRio();
            storedSeries.seriesId = seriesId;
            storedSeries.sessionId = sessionId;
            return storedSeries;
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
        CompleteSessionWelteRio storedSeries = (CompleteSessionWelteRio) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storedSeries, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compEncoder = encoder.beginStructure(desc);
        AbstractEncoder elementEncoder = (AbstractEncoder) compEncoder;
        elementEncoder.encodeLongElement(desc, 0, storedSeries.seriesId);
        elementEncoder.encodeLongElement(desc, 1, storedSeries.sessionId);
        compEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
