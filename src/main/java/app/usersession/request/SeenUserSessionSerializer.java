/*
 * Converts SeenUserSession to and from any kotlinx.serialization format as a structure with
 * exactly one required Boolean element, compared, at index 0. One static instance and one
 * descriptor are built once; deserialize loops over element indices and hands a presence bitmask
 * to the SeenUserSession constructor, which rejects input that lacked the field.
 */
package app.usersession.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class SeenUserSessionSerializer implements GeneratedSerializer {
    public static final SeenUserSessionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SeenUserSessionSerializer serializer = new SeenUserSessionSerializer();
        INSTANCE = serializer;
        // The element count of 1 must match the single addElement call below and the single child
        // serializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.userSession.dto.requests.UserSessionSeenRequest.UserSession",
                serializer, 1);
        // Passing false marks the element as not optional, so the descriptor reports it as
        // required.
        serialDescriptor.addElement("compared", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = SeenUserSessionSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // Bit 0 records that compared was decoded; it stays 0 if the input had no such element.
        int seenItems = 0;
        boolean compared = false;
        boolean decodingElements = true;

        while (decodingElements){
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1){
                decodingElements = false;
                continue;
            }
            // Any index other than 0 belongs to no declared element and aborts decoding.
            if (index != 0){
                throw new UnknownFieldException(index);
            }
            // If the element appears twice, the later value overwrites the earlier one.
            compared = compositeDecoder.decodeBooleanElement(descriptor, index);
            seenItems |= 1;
        }
        compositeDecoder.endStructure(descriptor);

        // Example: an empty object ends the loop at once with seenItems 0, so the constructor
        // throws; a single compared of false gives seenItems 1 and a SeenUserSession holding
        // false.
        return new SeenUserSession(seenItems, compared);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SeenUserSession seenRequest = (SeenUserSession) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seenRequest, "value");

        PluginGeneratedSerialDescriptor descriptor = SeenUserSessionSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        ((AbstractEncoder) compositeEncoder).encodeBooleanElement(
                descriptor, 0, seenRequest.compared);

        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
