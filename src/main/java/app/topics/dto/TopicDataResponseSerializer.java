/*
 * Reads and writes TopicDataResponse using a six-element descriptor: four optional base fields
 * (statusCode, responseMessage, id, type), followed by the required attributes and relationships
 * objects. deserialize collects each element into a local and sets a presence bit, then hands all
 * of them to the response constructor, which throws unless bits 16 and 32 are set. serialize
 * passes the base fields to ResourceBase.writeSelf with this descriptor and then writes indices 4
 * and 5 through the nested objects' own serializers.
 */
package app.topics.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TopicDataResponseSerializer implements GeneratedSerializer {

    public static final TopicDataResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TopicDataResponseSerializer obj = new TopicDataResponseSerializer();
        instance = obj;
        // Indices 0 to 3 are the base fields and 4 to 5 the nested objects. Reordering these calls
        // shifts every index used in the switch and the encode calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.topics.dto.responses.TopicDataResponse", obj, 6);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("attributes", false);
        pluginGeneratedSerialDescriptor.addElement("relationships", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The four base fields are nullable. The two nested objects are non-null and use their own
     * serializers' singletons.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), TopicAttributesResponseSerializer.instance, TopicRelationshipsResponseSerializer.instance};
    }

    /**
     * Each case ORs in 1 << index. Input carrying only id, attributes and relationships yields
     * mask 4 | 16 | 32 = 52, and 52 & 48 = 48, so the constructor check passes.
     */
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int i = 0;
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        TopicAttributesResponse topicAttributesResponse = null;
        TopicRelationshipsResponse topicRelationshipsResponse = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 means the decoder has no more elements in this object.
                case -1:
                    z = false;
                    break;
                case 0:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                    break;
                case 1:
                    str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    break;
                case 2:
                    l = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, l);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    // The attributes object is decoded by its own serializer, which applies its
                    // own required-title check before this bit is set.
                    topicAttributesResponse = (TopicAttributesResponse) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, TopicAttributesResponseSerializer.instance, topicAttributesResponse);
                    i |= 16;
                    break;
                case 5:
                    topicRelationshipsResponse = (TopicRelationshipsResponse) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, TopicRelationshipsResponseSerializer.instance, topicRelationshipsResponse);
                    i |= 32;
                    break;
                // Unknown indices stop decoding with an exception instead of being ignored.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new TopicDataResponse(i, num, str, l, str2, topicAttributesResponse, topicRelationshipsResponse);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        TopicDataResponse topicDataResponse = (TopicDataResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(topicDataResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        TopicDataResponseCompanion topicDataResponseCompanion = TopicDataResponse.Companion;
        // ResourceBase.writeSelf writes the base fields using this class's descriptor; this method
        // writes only indices 4 and 5 itself.
        ResourceBase.writeSelf(topicDataResponse, beginStructure, pluginGeneratedSerialDescriptor);
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        // Attributes and relationships have no default, so both are written on every call.
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, TopicAttributesResponseSerializer.instance, topicDataResponse.attributes);
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, TopicRelationshipsResponseSerializer.instance, topicDataResponse.relationships);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
