/*
 * Converts GetCoachingSessionResponse to and from a serial format through a three-element
 * descriptor. deserialize walks the elements the decoder reports, records each in a seenFields
 * bitmask and hands that mask to the response constructor, which supplies an empty list for
 * missing data. serialize leaves the inherited elements to NetworkError.write$Self and then writes
 * data unless it equals the empty default. The data serializer comes from the response class's
 * shared childSerializers array.
 */
package dto.responses;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.NetworkError;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;

public final class GetCoachingSessionResponseSerializer implements GeneratedSerializer {

    public static final GetCoachingSessionResponseSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    public GetCoachingSessionResponseSerializer() {
        super();
    }

    static {
        // The singleton is created before the descriptor so the descriptor can hold it; elements
        // are added in index order 0, 1, 2, which must match the bit positions used in deserialize
        // and in the constructor.
        GetCoachingSessionResponseSerializer serializer = new GetCoachingSessionResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.message.dto.responses.GetCoachingSessionResponse", serializer, 3);
        // The true flag marks each element optional, so a body may omit any of them.
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The first two entries are wrapped as nullable, so a null statusCode or responseMessage
        // is accepted; entry 2 is the shared list serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), GetCoachingSessionResponse.childSerializers[2]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetCoachingSessionResponse self = (GetCoachingSessionResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor whereToSerialize = descriptor;
        CompositeEncoder output = encoder.beginStructure(whereToSerialize);
        // Only element 2 is written directly by this method.
        NetworkError.write$Self(self, output, whereToSerialize);
        boolean shouldEncodeData;
        // Data is skipped when the format does not ask for defaults and the list equals the empty
        // default; an empty list then produces no data key, and the constructor restores it as
        // empty on decode.
        if (!output.shouldEncodeElementDefault(whereToSerialize, 2)) {
            shouldEncodeData = !kotlin.jvm.internal.Intrinsics.areEqual(self.data, CollectionsKt.emptyList());
        } else {
            shouldEncodeData = true;
        }

        if (shouldEncodeData) {
            KSerializer dataSerializer = GetCoachingSessionResponse.childSerializers[2];
            ((AbstractEncoder) output).encodeSerializableElement(whereToSerialize, 2, dataSerializer, self.data);
        }

        output.endStructure(whereToSerialize);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = GetCoachingSessionResponse.childSerializers;
        Integer statusCode = null;
        List data = null;
        int seenFields = 0;
        String responseMessage = null;

        boolean decoding = true;
        while(decoding) {
            // decodeElementIndex returns -1 once the structure is exhausted; any other value is
            // the descriptor index of the next element found.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0..2 matches no element of this descriptor and
                            // aborts the decode.
                            throw new UnknownFieldException(index);
                        }

                        // The current data is passed as previousValue in case the same key appears
                        // again; bit 4 then records that data arrived.
                        data = (List) input.decodeSerializableElement(serialDescriptor, 2, serializers[2], data);
                        seenFields |= 4;
                    } else {
                        responseMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                        seenFields |= 2;
                    }
                } else {
                    statusCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    seenFields |= 1;
                }
            } else {
                decoding = false;
            }
        }

        input.endStructure(serialDescriptor);
        // Example: input with statusCode and data but no responseMessage gives seenFields 1 | 4 =
        // 5, so responseMessage stays null.
        return new GetCoachingSessionResponse(seenFields, statusCode, responseMessage, data);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
