/*
 * Reads and writes Sessions as a structure with one optional element, data, whose list is handled
 * by the serializer stored in Sessions.serializers. Decoding takes the list if it is present and
 * passes a mask of 1 or 0 to the Sessions constructor, which supplies an empty list for 0.
 * Encoding writes the list only when defaults are to be encoded or the list is non-empty.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.AbstractEncoder;

public final class SessionsSerializer implements GeneratedSerializer {
    public static final SessionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // This is the same array entry that deserialize and serialize use, so all three stay on
        // one list serializer.
        return new KSerializer[]{Sessions.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = Sessions.serializers;
        List list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], list);
                // Only bit 0 exists, so i is set to 1 outright instead of being ORed.
                i = 1;
            } else {
                // Any index other than 0 has no matching field and stops decoding with an error.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // With no data key, i stays 0 and the constructor replaces the null list with the empty
        // list.
        return new Sessions(i, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Sessions sessions = (Sessions) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessions, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // the list is skipped when it still holds the default empty list
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(sessions.data, CollectionsKt.emptyList())) {
            ((AbstractEncoder) beginStructure).encodeSerializableElement(descriptor2, 0, Sessions.serializers[0], sessions.data);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SessionsSerializer sessionsSerializer = new SessionsSerializer();
        INSTANCE = sessionsSerializer;
        // There is one element, so the descriptor's capacity is 1; addElement with true marks data
        // optional, which lets deserialize accept input without it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesData.SeriesRelationships.Sessions", sessionsSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
