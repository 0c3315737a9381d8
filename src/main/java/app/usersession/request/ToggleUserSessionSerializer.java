/*
 * Reads and writes ToggleUserSession as a structure holding one required Boolean element named
 * shared at index 0. The static block creates the single instance and its descriptor once;
 * serialize always writes the element, while deserialize collects it in a loop and leaves the
 * presence check to the ToggleUserSession constructor through a bitmask.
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

public final class ToggleUserSessionSerializer implements GeneratedSerializer {
    public static final ToggleUserSessionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ToggleUserSessionSerializer serializer = new ToggleUserSessionSerializer();
        INSTANCE = serializer;
        // The size argument 1 reserves room for exactly the one element added below;
        // childSerializers lists its serializer at the same index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.userSession.dto.requests.UserSessionToggleRequest.UserSession",
                serializer, 1);
        serialDescriptor.addElement("shared", false);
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

        PluginGeneratedSerialDescriptor descriptor = ToggleUserSessionSerializer.descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(descriptor);

        // seenItems gathers one bit per element read, here only bit 0 for shared.
        int seenItems = 0;
        boolean shared = false;
        boolean decodingElements = true;

        while (decodingElements){
            int index = decodeStructure.decodeElementIndex(descriptor);
            // DECODE_DONE, value -1, ends the loop once the decoder has no more elements.
            if (index == -1){
                decodingElements = false;
                continue;
            }
            // Unknown element indexes are not skipped but raise UnknownFieldException.
            if (index != 0){
                throw new UnknownFieldException(index);
            }
            // A repeated shared element keeps only the last decoded value.
            shared = decodeStructure.decodeBooleanElement(descriptor, index);
            seenItems |= 1;
        }
        decodeStructure.endStructure(descriptor);

        // Example: input with shared true yields seenItems 1 and a ToggleUserSession holding true;
        // input without it yields 0 and the constructor throws a missing-field exception.
        return new ToggleUserSession(seenItems, shared);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ToggleUserSession toggleRequest = (ToggleUserSession) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(toggleRequest, "value");

        PluginGeneratedSerialDescriptor descriptor = ToggleUserSessionSerializer.descriptor;
        CompositeEncoder encodeStructure = encoder.beginStructure(descriptor);

        // The same descriptor opens, fills and closes the structure, since beginStructure and
        // endStructure must be paired.
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        ((AbstractEncoder) encodeStructure).encodeBooleanElement(
                serialDescriptor, 0, toggleRequest.shared);

        encodeStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
