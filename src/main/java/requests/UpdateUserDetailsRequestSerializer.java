/*
 * Converts ProfileUpdateRequest to and from a structure whose single required element, user, holds
 * a ProfileFields handled by UserDetailsUpdateSerializer. deserialize records which elements it
 * saw in a bit mask and passes it to the ProfileUpdateRequest constructor, which throws when user
 * is absent. serialize delegates the nested object at index 0. The outer user is required, while
 * all five inner elements of ProfileFields are optional.
 */
package requests;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

public final class UpdateUserDetailsRequestSerializer implements GeneratedSerializer {
    public static final UpdateUserDetailsRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 0 is the nested ProfileFields serializer, the same one used for element 0 below.
        return new KSerializer[]{UserDetailsUpdateSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final ProfileUpdateRequest deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        ProfileFields userUpdate = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            // -1 ends the structure and index 0 is user. Every other index is rejected.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // Passes the current userUpdate as the previous value. A repeated user key leaves
                // bit 0 set and keeps the latest decoded object.
                userUpdate = (ProfileFields) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, UserDetailsUpdateSerializer.INSTANCE, userUpdate);
                seen |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Input with no user leaves seen at 0, and the constructor throws a missing-field
        // exception instead of returning.
        return new ProfileUpdateRequest(seen, userUpdate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value passes the cast and is then rejected by the null-check helper below.
        ProfileUpdateRequest profileUpdateRequest = (ProfileUpdateRequest) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileUpdateRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, UserDetailsUpdateSerializer.INSTANCE, profileUpdateRequest.user);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        // INSTANCE is created first and handed to the descriptor. The count 1 matches the single
        // addElement call.
        UpdateUserDetailsRequestSerializer updateUserDetailsRequestSerializer = new UpdateUserDetailsRequestSerializer();
        INSTANCE = updateUserDetailsRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.UpdateUserDetailsRequest", updateUserDetailsRequestSerializer, 1);
        // false marks user as required, the condition the ProfileUpdateRequest constructor
        // enforces through bit 0.
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
