/*
 * Reads and writes SessionRelationships as a structure with one element, "data", a list whose
 * serializer comes from SessionRelationships.SERIALIZERS. Decoding collects the element into a
 * local value and a bit mask of the elements seen. Both go to SessionRelationships' mask
 * constructor, which can then tell a missing element from one that was sent. The descriptor is
 * built once, in the static block, and both directions share it.
 */
package app.melrovik;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

/** Serializer for SessionRelationships: data. */
public final class SessionRelationshipsSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the instance already exists when the descriptor's
     * constructor receives it.
     */
    public static final SessionRelationshipsSerializer INSTANCE = new SessionRelationshipsSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioData.WelteRioRelationships.SessionRelationships", INSTANCE, 1);
        // false marks "data" as not optional.
        desc.addElement("data", false);
        DESCRIPTOR = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Taken from SessionRelationships, the same serializer that decoding and encoding use, so
        // the three stay in step.
        return new KSerializer[]{SessionRelationships.SERIALIZERS[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(desc);
        int mask = 0;
        List v0 = null;
        // Elements come in the order the input has them; -1 marks the end of the structure.
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) break;
            switch (index) {
                case 0:
                    // Passing v0 as the previous value lets a repeated key reuse what was already
                    // read.
                    v0 = input.decodeSerializableElement(desc, 0, SessionRelationships.SERIALIZERS[0], v0);
                    // Bit 1 records that data was present; a mask of 0 means it was absent.
                    mask |= 1;
                    break;
                default:
                    // Any index outside the descriptor fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder finishes reading
        // first.
        input.endStructure(desc);
        return new SessionRelationships(mask, v0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SessionRelationships value = (SessionRelationships) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(desc);
        // data is written whether or not it is null.
        output.encodeSerializableElement(desc, 0, SessionRelationships.SERIALIZERS[0], value.data);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SessionRelationships has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
