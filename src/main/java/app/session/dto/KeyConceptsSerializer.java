/*
 * Converts KeyConcepts to and from a kotlinx.serialization format through a descriptor whose only
 * element, data, is optional. Decoding loops over element indices, collects the list and a
 * presence bit, and passes both to the KeyConcepts bitmask constructor. Encoding writes data only
 * when it is non-null or the format asks for defaults. Both directions take the list serializer
 * from KeyConcepts.dataSerializers, so they agree on the element format.
 */
package app.session.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Serializer for {@link KeyConcepts}. */
public final class KeyConceptsSerializer implements GeneratedSerializer {

    public static final KeyConceptsSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new KeyConceptsSerializer();
        // The descriptor declares exactly one element. Passing true for data marks it optional, so
        // input without it decodes to a null list instead of failing.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.KeyConcepts",
                instance,
                1);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] dataSerializers = KeyConcepts.dataSerializers;
        List list = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0 lies
            // outside the descriptor and aborts decoding with UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // The list read so far is passed as the old value, so a repeated data key is
                // decoded with the earlier list available. Setting seen to 1 records presence for
                // the constructor.
                list = (List) input.decodeNullableSerializableElement(desc, 0, dataSerializers[0], list);
                seen = 1;
            }
        }
        input.endStructure(desc);
        return new KeyConcepts(seen, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KeyConcepts keyConcepts = (KeyConcepts) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyConcepts, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Null is the default for data, so a null list is skipped unless the format asks for
        // defaults to be encoded.
        if (output.shouldEncodeElementDefault(desc, 0) || keyConcepts.data != null) {
            output.encodeNullableSerializableElement(desc, 0, KeyConcepts.dataSerializers[0], keyConcepts.data);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(KeyConcepts.dataSerializers[0])};
    }
}
