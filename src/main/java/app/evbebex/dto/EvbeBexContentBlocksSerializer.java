/*
 * Reads and writes EvbeBexContentBlocks as a structure with one optional key. The key's value is a
 * list whose items are handled by EvbeBexContentDataSerializer2, through the list serializer kept
 * in EvbeBexContentBlocks.fieldSerializers. Decoding records whether the key appeared and passes
 * that flag with the list to the constructor. Encoding writes the list when it is non-null or when
 * the encoder asks for defaults. KeyConceptsRelationshipsSerializer calls this serializer for its
 * nested element.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer singleton for EvbeBexContentBlocks, whose only element, data, is a list.
 */
public final class EvbeBexContentBlocksSerializer implements GeneratedSerializer {
    public static final EvbeBexContentBlocksSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EvbeBexContentBlocksSerializer evbeBexContentBlocksSerializer = new EvbeBexContentBlocksSerializer();
        INSTANCE = evbeBexContentBlocksSerializer;
        // The element count of 1 matches the single addElement call. data is optional, so an
        // object without it decodes to a null list.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexData.KeyConceptsRelationships.EvbeBexContentBlocks", evbeBexContentBlocksSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // Uses the list serializer stored in EvbeBexContentBlocks.fieldSerializers. Decoding
        // and encoding below use the same instance, so the element type stays consistent.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(EvbeBexContentBlocks.fieldSerializers[0])};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Only slot 0 is read from this array; it is the list serializer for data.
        KSerializer[] fieldSerializers = EvbeBexContentBlocks.fieldSerializers;
        List list = null;
        boolean z = true;
        // i is the presence flag. It is set to 1 rather than ORed, since there is only one
        // element, and the constructor keeps the list only when bit 1 is set.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop. A repeated data key replaces the earlier list, and any index other
            // than 0 or -1 throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // An explicit null still sets the flag, but the result is the same null list as an
                // absent key.
                list = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, fieldSerializers[0], list);
                i = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new EvbeBexContentBlocks(i, list);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        EvbeBexContentBlocks evbeBexContentBlocks = (EvbeBexContentBlocks) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(evbeBexContentBlocks, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        EvbeBexContentBlocksCompanion evbeBexContentBlocksCompanion = EvbeBexContentBlocks.Companion;
        // A null list is omitted unless shouldEncodeElementDefault asks for index 0 to be written,
        // in which case null is encoded.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || evbeBexContentBlocks.data != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, EvbeBexContentBlocks.fieldSerializers[0], evbeBexContentBlocks.data);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        // No type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
