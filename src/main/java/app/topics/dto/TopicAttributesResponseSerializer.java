/*
 * Converts TopicAttributesResponse to and from any kotlinx.serialization format using a
 * three-element descriptor: title, hero-image-url and thumbnail-image-url. deserialize takes the
 * elements in whatever order the decoder yields them, ORs one bit per element into a mask, and
 * passes the mask to the response constructor, which enforces that title is present. serialize
 * always writes title, and writes each URL only when it is non-null or the encoder asks for
 * defaults. The static block creates the instance and the descriptor together, and the response
 * class reads the descriptor for its missing-field error.
 */
package app.topics.dto;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TopicAttributesResponseSerializer implements GeneratedSerializer {

    /**
     * Singleton that the companion returns and that TopicDataResponseSerializer uses for its
     * attributes element.
     */
    public static final TopicAttributesResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TopicAttributesResponseSerializer obj = new TopicAttributesResponseSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.topics.dto.responses.TopicDataResponse.TopicAttributesResponse", obj, 3);
        // The order of addElement fixes indices 0, 1 and 2 used in deserialize and serialize. The
        // boolean marks an element optional, so only title is required.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("hero-image-url", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail-image-url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The order must match the descriptor: a plain String for title and nullable Strings for the
     * two URLs.
     */
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    /**
     * Loops until decodeElementIndex returns -1, which ends the structure. Each recognised index
     * decodes its value and sets bit 1, 2 or 4, so input with only title and thumbnail gives mask
     * 1 | 4 = 5.
     */
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean z = true;
        String str = null;
        int i = 0;
        String str2 = null;
        String str3 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index beyond 2 is rejected with an exception rather than
                            // skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The previous value is passed back in, so a repeated key replaces it, and
                        // ORing the same bit again changes nothing.
                        str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str3);
                        i |= 4;
                    } else {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // Closes the structure opened by beginStructure before the object is built; the two calls
        // are always paired.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new TopicAttributesResponse(i, str, str2, str3);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        TopicAttributesResponse topicAttributesResponse = (TopicAttributesResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(topicAttributesResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        elementEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, topicAttributesResponse.title);
        // A null URL is left out unless the format encodes defaults. With default settings,
        // heroImageUrl = null writes nothing for index 1, and deserialize then restores null
        // because bit 2 stays clear.
        boolean shouldEncodeElementDefault = elementEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String str = topicAttributesResponse.heroImageUrl;
        if (shouldEncodeElementDefault || str != null) {
            elementEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        boolean shouldEncodeElementDefault2 = elementEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String str2 = topicAttributesResponse.thumbnailImageUrl;
        if (shouldEncodeElementDefault2 || str2 != null) {
            elementEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * The class has no type parameters, so the shared empty array is returned.
     */
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
