/*
 * Reads and writes WorkshopEventsListResponse as a three-element structure: a nullable statusCode,
 * a nullable responseMessage and the data list, all marked optional. deserialize collects
 * whichever keys are present into locals plus a presence mask and passes them to the response
 * constructor, which fills an absent list with an empty one. serialize calls
 * NetworkError.writeSelf first, then writes data only when it is non-empty or the format keeps
 * defaults, so an empty list round-trips through that default.
 */
package app.workshop3;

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
import kotlin.jvm.internal.Intrinsics;

public final class WorkshopEventsListResponseSerializer implements GeneratedSerializer {

    public static final WorkshopEventsListResponseSerializer INSTANCE = new WorkshopEventsListResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopEventsListResponse", INSTANCE, 3);
        pluginDescriptor.addElement("statusCode", true);
        pluginDescriptor.addElement("responseMessage", true);
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 2 is taken from the response's shared array, so deserialize and serialize use the
        // same list serializer instance.
        KSerializer[] serializers = WorkshopEventsListResponse.CHILD_SERIALIZERS;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[2]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = WorkshopEventsListResponse.CHILD_SERIALIZERS;
        List list = null;
        String responseMessage = null;
        Integer statusCode = null;
        // Bits 1, 2 and 4 mark statusCode, responseMessage and data. For input holding only data,
        // the mask is 4 and both other values stay null.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 signals that no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                mask |= 1;
            } else if (index == 1) {
                responseMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                mask |= 2;
            } else {
                // Indices outside 0 to 2 are not in the descriptor and fail decoding.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // The list gathered so far is passed as the previous value, so a repeated data key
                // is decoded with it in hand.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializers[2], list);
                mask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new WorkshopEventsListResponse(mask, statusCode, responseMessage, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WorkshopEventsListResponse value = (WorkshopEventsListResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        WorkshopEventsListResponseCompanion companion = WorkshopEventsListResponse.Companion;
        // writeSelf receives the same encoder and descriptor; this method itself writes only index
        // 2.
        NetworkError.writeSelf(value, structureEncoder, serialDescriptor);
        boolean shouldEncode = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        List list = value.data;
        // Example: with an empty data list and default encoding off, no data key is written.
        // Reading that output leaves bit 4 clear, so the constructor restores an empty list.
        if (shouldEncode || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
            KSerializer listSerializer = WorkshopEventsListResponse.CHILD_SERIALIZERS[2];
            ((AbstractEncoder) structureEncoder).encodeSerializableElement(serialDescriptor, 2, listSerializer, list);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
