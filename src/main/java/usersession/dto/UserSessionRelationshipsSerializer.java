package usersession.dto;

import encoders.ElementEncoder;
import kotlinx.serialization.UnknownFieldException;
import runtime.Checks;
import serialcore.KSerializer;
import serialdescriptors.SerialDescriptor;
import serialencoding.CompositeDecoder;
import serialencoding.CompositeEncoder;
import serialencoding.Decoder;
import serialencoding.Encoder;
import serialization.GeneratedSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.SerializersHelper;

/**
 * Serializer for UserSessionRelationships, whose single element session is required.
 */
public final class UserSessionRelationshipsSerializer implements GeneratedSerializer {

    public static final UserSessionRelationshipsSerializer INSTANCE = new UserSessionRelationshipsSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.userSession.dto.responses.UserSessionResponse.UserSessionData.UserSessionRelationships", INSTANCE, 1);
        // false marks session as required; its absence makes the constructor throw.
        pluginGeneratedSerialDescriptor.addElement("session", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializersHelper.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SessionSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2;

        Checks.checkNotNullParameter("decoder", decoder);
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decoding = true;
        int i = 0;
        Session session = null;
        // Only index 0 is known; any other index throws, and -1 ends the loop.
        while (decoding) {

            pluginGeneratedSerialDescriptor2 = UserSessionRelationshipsSerializer.descriptor;

            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor2);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                session = (Session) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor2, 0, SessionSerializer.INSTANCE, session);
                // i becomes exactly 1 once session is read, which is the bit the constructor
                // checks.
                i = 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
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

        UserSessionRelationships userSessionRelationships = (UserSessionRelationships) value;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", userSessionRelationships);
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor2 = descriptor;
        ((ElementEncoder) compositeEncoder).encodeSerializableElement(pluginGeneratedSerialDescriptor2, 0, SessionSerializer.INSTANCE, userSessionRelationships.session);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor2);
    }
}
