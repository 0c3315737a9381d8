/*
 * Encodes and decodes GetNotesRequest as a two-element structure: index 0 is user_id as a long,
 * index 1 is created_after as a string. serialize writes both fields in index order. deserialize
 * reads elements in whatever order the decoder reports them and tracks each arrival in a bit mask.
 * It hands that mask to the GetNotesRequest constructor, which throws when either field is absent.
 */
package app.note.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class GetNotesRequestSerializer implements GeneratedSerializer {
    public static final GetNotesRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GetNotesRequestSerializer getNotesRequestSerializer = new GetNotesRequestSerializer();
        INSTANCE = getNotesRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.note.dto.requests.GetNotesRequest", getNotesRequestSerializer, 2);
        // Element order fixes the indices: user_id is 0 and created_after is 1. childSerializers
        // and the index arguments below use the same order, and false marks both elements as
        // required.
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("created_after", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // i2 is the loop flag and i3 the presence mask. The zero and null defaults reach the
        // constructor only when a field is absent, and its mask check then rejects the input.
        int i2 = 1;
        int i3 = 0;
        String str2 = null;
        long j2 = 0;
        while (i2 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                i2 = 0;
            } else if (decodeElementIndex == 0) {
                j2 = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                // Sets bit 0 for user_id. For example, input carrying only created_after ends with
                // mask 2, which fails the constructor's check against 3.
                i3 |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                // Sets bit 1 for created_after, so the mask is 3 when both fields arrive.
                i3 |= 2;
            } else {
                // Indices other than 0 and 1 are rejected, because the descriptor declares only
                // two elements.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new GetNotesRequest(i3, j2, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetNotesRequest getNotesRequest = (GetNotesRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(getNotesRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The cast relies on beginStructure returning an AbstractEncoder; any other
        // CompositeEncoder would fail here with ClassCastException. The fields are then written in
        // descriptor index order.
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        elementEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 0, getNotesRequest.userId);
        elementEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, getNotesRequest.createdAfter);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
