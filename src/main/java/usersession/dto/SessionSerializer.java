/*
 * Encodes and decodes Session as a structure with one required element, data, whose content
 * SessionDataSerializer handles. Decoding loops over element indices until -1, keeps the data
 * value and sets the presence flag, then lets the Session constructor reject input that lacked
 * data. Encoding always writes data at index 0.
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

public final class SessionSerializer implements GeneratedSerializer {

    /**
     * Initialized before descriptor because the static block passes it to the descriptor's
     * constructor.
     */
    public static final SessionSerializer INSTANCE = new SessionSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // One element. The false flag makes data required, matching the check on bit 1 in the
        // Session constructor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.userSession.dto.responses.UserSessionResponse.UserSessionData.UserSessionRelationships.Session", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only child is SessionDataSerializer, not wrapped as nullable because data is
        // required.
        return new KSerializer[]{SessionDataSerializer.INSTANCE};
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
        SessionData sessionData = null;
        while (decoding) {

            pluginGeneratedSerialDescriptor2 = SessionSerializer.descriptor;

            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor2);
            if (index == -1) {
                decoding = false;
            } else {
                // Only index 0 exists, so any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previously decoded SessionData is passed as the prior value if the key
                // repeats. i is set to 1 rather than ORed because there is a single bit.
                sessionData = (SessionData) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor2, 0, SessionDataSerializer.INSTANCE, sessionData);
                i = 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // If data never appeared, the loop ends with i still 0. new Session(0, null) then fails,
        // because 0 & 1 is 0.
        return new Session(i, sessionData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2;

        // The cast and null checks run before beginStructure, so a wrong or null value fails
        // without opening a structure.
        Session session = (Session) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(session, "value");
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // data is written unconditionally through the AbstractEncoder cast. That cast needs the
        // encoder returned by beginStructure to extend AbstractEncoder.
        pluginGeneratedSerialDescriptor2 = descriptor;
        ((AbstractEncoder) compositeEncoder).encodeSerializableElement(pluginGeneratedSerialDescriptor2, 0, SessionDataSerializer.INSTANCE, session.data);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor2);
    }
}
