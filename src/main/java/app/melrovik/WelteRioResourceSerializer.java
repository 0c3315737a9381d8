/*
 * Reads and writes WelteRioResource as five elements. Four are nullable, optional elements shared
 * with ResourceBase (statusCode, responseMessage, id, type), and the fifth is a required Int,
 * revision. Decoding fills one local per element and sets that element's bit in a mask, then hands
 * the mask and values to WelteRioResource's mask constructor, so an absent element can be told
 * apart from one sent as null. Encoding writes the shared elements through ResourceBase.write$Self
 * and then revision, so element order and indices must match the descriptor.
 */
package app.melrovik;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.error.dto.ResourceBase;

/** Serializer for WelteRioResource: statusCode, responseMessage, id, type, revision. */
public final class WelteRioResourceSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the instance already exists when the descriptor's
     * constructor receives it.
     */
    public static final WelteRioResourceSerializer INSTANCE = new WelteRioResourceSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The count of 5 matches the addElement calls below, whose order fixes indices 0 to 4.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioData.WelteRioRelationships.SessionRelationships.WelteRioResource", INSTANCE, 5);
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        desc.addElement("id", true);
        desc.addElement("type", true);
        // revision is the only element not marked optional.
        desc.addElement("revision", false);
        DESCRIPTOR = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrappers match the nullable decode calls below; revision alone is a plain
        // Int.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(desc);
        int mask = 0;
        Integer v0 = null;
        String v1 = null;
        Long v2 = null;
        String v3 = null;
        // Stays 0 when revision is absent, and the mask then lacks bit 16.
        int v4 = 0;
        while (true) {
            // Elements come in the order the input has them; -1 marks the end of the structure.
            int index = input.decodeElementIndex(desc);
            if (index == -1) break;
            switch (index) {
                case 0:
                    // Passing v0 lets a repeated key reuse what was already read; a null in the
                    // input gives null.
                    v0 = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, v0);
                    // Bits 1, 2, 4, 8 and 16 mark indices 0 to 4, so a full input gives mask 31
                    // and an input with only revision gives mask 16.
                    mask |= 1;
                    break;
                case 1:
                    v1 = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v1);
                    mask |= 2;
                    break;
                case 2:
                    v2 = input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, v2);
                    mask |= 4;
                    break;
                case 3:
                    v3 = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v3);
                    mask |= 8;
                    break;
                case 4:
                    // A primitive read, so unlike the four nullable elements, a null here fails.
                    v4 = input.decodeIntElement(desc, 4);
                    mask |= 16;
                    break;
                default:
                    // An index outside the descriptor fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder finishes reading
        // first.
        input.endStructure(desc);
        return new WelteRioResource(mask, v0, v1, v2, v3, v4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WelteRioResource value = (WelteRioResource) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes the four ResourceBase elements at indices 0 to 3 first, keeping descriptor order.
        ResourceBase.write$Self(value, output, desc);
        // revision is always written.
        output.encodeIntElement(desc, 4, value.revision);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // WelteRioResource has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
