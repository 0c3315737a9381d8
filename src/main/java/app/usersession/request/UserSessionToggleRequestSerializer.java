/*
 * Serializes UserSessionPatchRequest as a structure with one required element, user_session, whose
 * value is a ToggleUserSession written and read by ToggleUserSessionSerializer. The static block
 * builds the one instance and the descriptor; deserialize loops over element indexes and hands the
 * collected value and a presence bitmask to the UserSessionPatchRequest constructor, which
 * enforces that the element was present.
 */
package app.usersession.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class UserSessionToggleRequestSerializer implements GeneratedSerializer {
    public static final UserSessionToggleRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserSessionToggleRequestSerializer toggleRequestSerializer = new UserSessionToggleRequestSerializer();
        INSTANCE = toggleRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.userSession.dto.requests.UserSessionToggleRequest",
                toggleRequestSerializer, 1);
        // false marks user_session as required, matching the presence check in the
        // UserSessionPatchRequest constructor.
        serialDescriptor.addElement("user_session", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                ToggleUserSessionSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = UserSessionToggleRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // index is a loop flag rather than an element index: 1 keeps reading, 0 stops.
        int index = 1;

        int seenItems = 0;
        ToggleUserSession userSession = null;

        while (index != 0){
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // The decoder returns -1, DECODE_DONE, after the last element, which clears the flag.
            if (decodeElementIndex == -1){
                index = 0;
                continue;
            }

            // Every index except 0 is unknown to this descriptor and aborts with
            // UnknownFieldException.
            if (decodeElementIndex != 0){
                throw new UnknownFieldException(decodeElementIndex);
            }
            seenItems |= 1;

            // The previous userSession is handed to the decoder as the old value; when the element
            // repeats, the last decoded value is the one kept.
            userSession = (ToggleUserSession) compositeDecoder.decodeSerializableElement(
                    descriptor, decodeElementIndex, ToggleUserSessionSerializer.INSTANCE, userSession);
        }

        compositeDecoder.endStructure(descriptor);

        // Example: input holding user_session with shared false gives seenItems 1 and a request
        // wrapping a ToggleUserSession holding false; empty input gives 0 and the constructor
        // throws.
        return new UserSessionPatchRequest(seenItems, userSession);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserSessionPatchRequest toggleRequest = (UserSessionPatchRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(toggleRequest, "value");

        PluginGeneratedSerialDescriptor descriptor = UserSessionToggleRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        ((AbstractEncoder) compositeEncoder).encodeSerializableElement(
                descriptor, 0, ToggleUserSessionSerializer.INSTANCE, toggleRequest.userSession);

        // endStructure follows the single element write with the same descriptor, closing the
        // structure beginStructure opened.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
