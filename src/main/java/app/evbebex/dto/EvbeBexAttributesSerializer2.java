/*
 * Converts EvbeBexAttributes2 to and from any kotlinx.serialization format through one shared
 * instance and one static descriptor that lists seven optional keys. Decoding walks whatever keys
 * the decoder reports, stores each value in a local and sets that key's bit, then passes the bit
 * mask and all seven locals to the constructor. Encoding writes each field only when it is
 * non-null or when the encoder asks for default values, so a null field is normally left out.
 * INSTANCE and descriptor are both set in the static initializer, which runs before either path
 * can be called.
 */
package app.evbebex.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer singleton for EvbeBexAttributes2. Indices 0 to 6 link the descriptor,
 * childSerializers, the decode switch, the presence bits and the encode calls. Changing one of
 * them without the others sends values to the wrong field.
 */
public final class EvbeBexAttributesSerializer2 implements GeneratedSerializer {
    public static final EvbeBexAttributesSerializer2 INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EvbeBexAttributesSerializer2 evbeBexAttributesSerializer2 = new EvbeBexAttributesSerializer2();
        INSTANCE = evbeBexAttributesSerializer2;
        // Seven is the element count and must match the addElement calls below. Each key is marked
        // optional (true), so input that lacks it decodes without error.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexData.EvbeBexAttributes", evbeBexAttributesSerializer2, 7);
        // Keys differ from field names: tag-color fills tagColour, hero-image-url fills imageURL
        // and thumbnail-image-url fills thumbnailURL. The order of these calls fixes indices 0 to
        // 6.
        pluginGeneratedSerialDescriptor.addElement("concept-name", true);
        pluginGeneratedSerialDescriptor.addElement("category", true);
        pluginGeneratedSerialDescriptor.addElement("tag-name", true);
        pluginGeneratedSerialDescriptor.addElement("tag-color", true);
        pluginGeneratedSerialDescriptor.addElement("hero-image-url", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail-image-url", true);
        pluginGeneratedSerialDescriptor.addElement("is-unlocked", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every slot is a nullable wrapper, matching the nullable decode and encode calls, so an
        // explicit null is accepted for each key.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // i2 collects one presence bit per decoded index, with bit value 1 << index. The seven
        // locals start null, so an absent key stays null.
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Boolean bool = null;
        boolean z = true;
        // Loops until decodeElementIndex returns -1, the library's end-of-structure signal. Keys
        // may arrive in any order; a repeated key overwrites the local and leaves its bit set.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The non-null StringSerializer is passed to the nullable decode call, which
                    // handles an explicit null itself. The current local is passed in as the
                    // previous value.
                    str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i2 |= 1;
                    break;
                case 1:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i2 |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i2 |= 4;
                    break;
                case 3:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i2 |= 8;
                    break;
                case 4:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i2 |= 16;
                    break;
                case 5:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, str6);
                    i2 |= 32;
                    break;
                case 6:
                    // Index 6 is the only Boolean element and sets bit 64. Example: input with
                    // only concept-name and is-unlocked ends the loop with i2 = 1 | 64 = 65.
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, BooleanSerializer.INSTANCE, bool);
                    i2 |= 64;
                    break;
                default:
                    // Any other index, including a negative code other than -1, throws
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure has to run after the loop and before the object is built, to close the
        // structure opened by beginStructure.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor uses i2 to decide which locals to keep.
        return new EvbeBexAttributes2(i2, str, str2, str3, str4, str5, str6, bool);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EvbeBexAttributes2 evbeBexAttributes2 = (EvbeBexAttributes2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(evbeBexAttributes2, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each block writes one element by its index. A null field is skipped unless
        // shouldEncodeElementDefault says defaults should be written for that index, in which case
        // the null itself is encoded.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || evbeBexAttributes2.conceptName != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, evbeBexAttributes2.conceptName);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || evbeBexAttributes2.category != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, evbeBexAttributes2.category);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || evbeBexAttributes2.tagName != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, evbeBexAttributes2.tagName);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || evbeBexAttributes2.tagColour != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, evbeBexAttributes2.tagColour);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || evbeBexAttributes2.imageURL != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, evbeBexAttributes2.imageURL);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || evbeBexAttributes2.thumbnailURL != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, evbeBexAttributes2.thumbnailURL);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || evbeBexAttributes2.isUnlocked != null) {
            // isUnlocked uses BooleanSerializer and the other six use StringSerializer, matching
            // childSerializers slot for slot.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, BooleanSerializer.INSTANCE, evbeBexAttributes2.isUnlocked);
        }
        // Closes the structure; the elements written before it appear in index order 0 to 6.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
