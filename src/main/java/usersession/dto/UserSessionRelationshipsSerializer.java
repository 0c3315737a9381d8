/*
 * Encodes and decodes UserSessionRelationships as a structure holding one required element,
 * session. Its content goes to SessionSerializer and from there to SessionDataSerializer. Decoding
 * loops until decodeElementIndex returns -1, keeps the session read and a one-bit flag, and the
 * constructor rejects input where session never appeared. Encoding always writes session at index
 * 0.
 */
package usersession.dto;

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
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class UserSessionRelationshipsSerializer implements GeneratedSerializer {

    /**
     * Must come before the static block, which hands it to the descriptor constructor.
     */
    public static final UserSessionRelationshipsSerializer INSTANCE = new UserSessionRelationshipsSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.userSession.dto.responses.UserSessionResponse.UserSessionData.UserSessionRelationships", INSTANCE, 1);
        // false marks session as required, matching the check on bit 1 in the
        // UserSessionRelationships constructor.
        pluginGeneratedSerialDescriptor.addElement("session", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single non-nullable child, SessionSerializer.
        return new KSerializer[]{SessionSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2;

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decoding = true;
        int i = 0;
        Session session = null;
        while (decoding) {

            pluginGeneratedSerialDescriptor2 = UserSessionRelationshipsSerializer.descriptor;

            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor2);
            if (index == -1) {
                decoding = false;
            } else {
                // Any index other than 0 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The earlier Session is passed as the previous value if the key repeats. i
                // becomes 1 rather than being ORed, since only one bit exists.
                session = (Session) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor2, 0, SessionSerializer.INSTANCE, session);
                i = 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Without a session key, i stays 0 and the constructor throws through
        // throwMissingFieldException.
        return new UserSessionRelationships(i, session);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2;

        // The cast and null checks run before a structure is opened.
        UserSessionRelationships userSessionRelationships = (UserSessionRelationships) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userSessionRelationships, "value");
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // session is written unconditionally after casting the composite encoder to
        // AbstractEncoder, which requires beginStructure to return one.
        pluginGeneratedSerialDescriptor2 = descriptor;
        ((AbstractEncoder) compositeEncoder).encodeSerializableElement(pluginGeneratedSerialDescriptor2, 0, SessionSerializer.INSTANCE, userSessionRelationships.session);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor2);
    }
}
