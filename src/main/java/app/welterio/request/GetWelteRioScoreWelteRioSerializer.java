/*
 * Reads and writes the GetWelteRioScoreWelteRio nested in a score request as one required long,
 * series_id, at index 0. deserialize loops over the reported indices, keeps the latest series_id
 * and marks bit 0 of a mask. Once the structure closes, it throws if the bit is clear; otherwise
 * it builds the object and assigns the id. serialize writes that one long back.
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

public final class GetWelteRioScoreWelteRioSerializer implements GeneratedSerializer {
    public static final GetWelteRioScoreWelteRioSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor, which takes it as owner. The count 1 matches the single
        // addElement call.
        GetWelteRioScoreWelteRioSerializer senderSerializer = new GetWelteRioScoreWelteRioSerializer();
        INSTANCE = senderSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.requests.GetWelteRioScoreRequest.WelteRio", senderSerializer, 1);
        serialDesc.addElement("series_id", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The lone long serializer sits at index 0, matching series_id.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder cInput = decoder.beginStructure(desc);
        int bitMask = 0;

        // The 0 start value is never returned, because the mask check throws unless series_id was
        // read.
        long seriesId = 0;
        boolean decodeSerialsParam = true;

        while (decodeSerialsParam) {
            int elementIndex = cInput.decodeElementIndex(desc);
            // -1 ends the loop, 0 is series_id, and every other index throws
            // UnknownFieldException.
            switch (elementIndex) {
                case -1:
                    decodeSerialsParam = false;
                    break;
                case 0:
                    // A repeated series_id simply overwrites the earlier value.
                    seriesId = cInput.decodeLongElement(desc, 0);
                    bitMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        cInput.endStructure(desc);

        // Example: an empty object leaves bitMask at 0, and 0 & 1 = 0 != 1, so the exception
        // reports series_id as missing. With series_id present the mask is 1 and the object is
        // built.
        if (1 != (bitMask & 1)) PluginExceptionsKt.throwMissingFieldException(bitMask, 1, desc);
        else {
            // Built through the default constructor and then assigned, since the class has no
            // constructor that takes the id.
            GetWelteRioScoreWelteRio score = new GetWelteRioScoreWelteRio();
            score.seriesId = seriesId;
            return score;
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
        GetWelteRioScoreWelteRio sSeriesScore = (GetWelteRioScoreWelteRio) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sSeriesScore, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compEncoder = encoder.beginStructure(desc);
        ((AbstractEncoder) compEncoder).encodeLongElement(desc, 0, sSeriesScore.seriesId);
        compEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
