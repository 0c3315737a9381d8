/*
 * kotlinx.serialization serializer for TopicsListResponse with three elements: nullable statusCode
 * (0), nullable responseMessage (1) and the topic list (2). deserialize loops over the indexes the
 * decoder reports, builds a presence mask and hands it to the constructor, which fills in an empty
 * list when data is missing. serialize delegates the inherited fields to NetworkError.writeSelf
 * and writes the list only when it differs from the default or when the format wants defaults. The
 * static block creates the single instance and the descriptor, marking all three elements
 * optional.
 */
package app.topics.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.error.dto.NetworkError;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TopicsListResponseSerializer implements GeneratedSerializer {
    public static final TopicsListResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = TopicsListResponse.childSerializers;
        // Reuses slot 2 of TopicsListResponse.childSerializers, so decoding, encoding and this
        // method all share one list serializer instance.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kSerializerArr[2]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = TopicsListResponse.childSerializers;
        Integer num = null;
        String str = null;
        List list = null;
        boolean decoding = true;
        // bit mask of the fields that were present in the input
        int i = 0;
        while (decoding) {
            // -1 signals the end of the object; other indexes may arrive in any order and may
            // repeat.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // Passing the previous value lets a repeated key update it; each branch also ORs
                // in that element's bit.
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // Sets bit 4; when data is absent the bit stays clear and the constructor
                // substitutes the empty list.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], list);
                i |= 4;
            } else {
                // Indexes beyond 2 have no matching field, so the decode aborts.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Absent fields remain null and are told apart from explicit nulls only by the mask.
        return new TopicsListResponse(i, num, str, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        TopicsListResponse value = (TopicsListResponse) o;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The inherited statusCode and responseMessage are written by NetworkError.writeSelf with
        // the same encoder and descriptor.
        NetworkError.writeSelf(value, beginStructure, descriptor2);
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 2);
        List list = value.data;
        // the default empty list is only written when the format asks for defaults
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 2, TopicsListResponse.childSerializers[2], list);
        }
        beginStructure.endStructure(descriptor2);
    }

    static {
        TopicsListResponseSerializer serializer = new TopicsListResponseSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.topics.dto.responses.TopicsListResponse", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        // true marks data optional, which matches the empty-list fallback in the constructor.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
