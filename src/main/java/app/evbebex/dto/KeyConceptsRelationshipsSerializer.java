/*
 * Converts KeyConceptsRelationships to and from a structure with one optional key,
 * key-concept-content-blocks, whose value is a nested object read and written by
 * EvbeBexContentBlocksSerializer. Decoding sets a presence flag when the key appears and passes it
 * with the nested object to the constructor. Encoding writes the nested object when it is non-null
 * or when the encoder asks for defaults. Together with EvbeBexContentBlocksSerializer, it forms
 * the chain from this wrapper down to the list of EvbeBexContentData2 items.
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

import kotlinx.serialization.UnknownFieldException;

public final class KeyConceptsRelationshipsSerializer implements GeneratedSerializer {
    public static final KeyConceptsRelationshipsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        KeyConceptsRelationshipsSerializer keyConceptsRelationshipsSerializer = new KeyConceptsRelationshipsSerializer();
        INSTANCE = keyConceptsRelationshipsSerializer;
        // One element, index 0, marked optional, so input without the key decodes to a null field.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexData.KeyConceptsRelationships", keyConceptsRelationshipsSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("key-concept-content-blocks", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 is handled by EvbeBexContentBlocksSerializer, so the nested object is read
        // by that serializer's own loop.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(EvbeBexContentBlocksSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        EvbeBexContentBlocks evbeBexContentBlocks = null;
        // i is the presence flag; it is set to 1 because only one element exists.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop. Any index other than 0 or -1 throws UnknownFieldException, and a
            // repeated key replaces the earlier nested object.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // An explicit null sets the flag but gives the same null field as a missing key.
                evbeBexContentBlocks = (EvbeBexContentBlocks) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, EvbeBexContentBlocksSerializer.INSTANCE, evbeBexContentBlocks);
                i = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes this structure only after the nested one has been fully read.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new KeyConceptsRelationships(i, evbeBexContentBlocks);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeyConceptsRelationships keyConceptsRelationships = (KeyConceptsRelationships) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(keyConceptsRelationships, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null field is skipped unless shouldEncodeElementDefault asks for index 0, in which
        // case null is encoded.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || keyConceptsRelationships.evbeBexContentBlocks != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, EvbeBexContentBlocksSerializer.INSTANCE, keyConceptsRelationships.evbeBexContentBlocks);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
